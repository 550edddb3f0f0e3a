/*
 * Stores locally saved videos in the database, keyed by video id, with a path and a downloaded
 * flag per row. Rows are added whole with addLocalVideo. setLocalVideoPath and
 * setLocalVideoDownloaded then update them in place, loading by id and doing nothing when the row
 * is absent. load filters rows by the downloaded flag in memory, and query wraps that call in an
 * RxJava Observable.
 */
package com.belroren.repository.storage;

import com.belroren.repository.storage.database.DaoMaster;
import com.belroren.repository.storage.database.DaoSession;
import com.belroren.repository.storage.database.LocalVideo;
import com.belroren.repository.storage.database.LocalVideoDao;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class OfflineVideoStorage extends BaseStorage {

    public OfflineVideoStorage(DaoMaster daoMaster) {
        super(daoMaster);
    }

    /**
     * Replaces any existing row with the same key, so re-adding a video resets its path and
     * downloaded flag to the new object's values.
     */
    public void addLocalVideo(LocalVideo localVideo) {
        DaoSession daoSession = daoMaster.newSession();
        LocalVideoDao localVideoDao = daoSession.getLocalVideoDao();
        localVideoDao.insertOrReplace(localVideo);
    }

    public void setLocalVideoPath(long videoId, String newPath) {
        DaoSession daoSession = daoMaster.newSession();
        LocalVideoDao localVideoDao = daoSession.getLocalVideoDao();
        LocalVideo localVideo = localVideoDao.load(videoId);
        if (localVideo != null) {
            localVideo.setPath(newPath);
            localVideoDao.insertOrReplace(localVideo);
        }
    }

    public void setLocalVideoDownloaded(long videoId) {
        DaoSession daoSession = daoMaster.newSession();
        LocalVideoDao localVideoDao = daoSession.getLocalVideoDao();
        LocalVideo localVideo = localVideoDao.load(videoId);
        if (localVideo != null) {
            localVideo.setDownloaded(true);
            localVideoDao.insertOrReplace(localVideo);
        }
    }

    public boolean isVideoDownloaded(long id) {
        DaoSession daoSession = daoMaster.newSession();
        LocalVideoDao localVideoDao = daoSession.getLocalVideoDao();
        LocalVideo localVideo = localVideoDao.load(id);
        // An id with no row counts as not downloaded.
        return localVideo != null && localVideo.getDownloaded();
    }

    public void deleteLocalVideo(long id) {
        DaoSession daoSession = daoMaster.newSession();
        LocalVideoDao localVideoDao = daoSession.getLocalVideoDao();
        // Deleting an id that has no row changes nothing.
        localVideoDao.deleteByKey(id);
    }

    public List<LocalVideo> loadAll() {
        DaoSession daoSession = daoMaster.newSession();
        LocalVideoDao localVideoDao = daoSession.getLocalVideoDao();
        return localVideoDao.loadAll();
    }

    /**
     * Loads every row and keeps those whose flag equals downloaded, so load(true) gives the rows
     * flagged as downloaded and load(false) gives the rest; the filter runs in memory, not in SQL.
     */
    public List<LocalVideo> load(boolean downloaded) {
        DaoSession daoSession = daoMaster.newSession();
        LocalVideoDao localVideoDao = daoSession.getLocalVideoDao();
        List<LocalVideo> result = new ArrayList<>();
        for (LocalVideo video : localVideoDao.loadAll()) {
            if (video.getDownloaded() == downloaded) {
                result.add(video);
            }
        }
        return result;
    }

    /**
     * The Observable is cold: load runs again on each subscription, on whatever thread subscribes,
     * and any exception from it reaches onError instead of being thrown.
     */
    public Observable<List<LocalVideo>> query(final boolean downloaded) {
        return Observable.create(new Observable.OnSubscribe<List<LocalVideo>>() {
            @Override
            public void call(Subscriber<? super List<LocalVideo>> subscriber) {
                try {
                    subscriber.onNext(load(downloaded));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
