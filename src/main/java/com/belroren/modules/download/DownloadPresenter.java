/*
 * Loads the offline video list for the download screen and seeds each item's progress from the
 * download manager. start runs the storage query on an IO thread and delivers the result on the
 * main thread, through an HttpSubscriber built with the view, before passing the list to the view.
 * The view calls initDownloadInfo once per item, and the method changes the given info in place.
 */
package com.belroren.modules.download;

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.LocalVideo;
import com.hiwedo.common.download.DownloadObjectInfo;
import com.hiwedo.common.download.DownloadService;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadPresenter implements DownloadContract.Presenter {
    @Inject
    DownloadContract.View mView;
    @Inject
    OfflineVideoStorage storage;

    @Inject
    public DownloadPresenter() {
    }

    @Override
    public void start() {
        mView.showLoading(true);
        storage.query(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<LocalVideo>>(mView) {
                    @Override
                    protected void onSuccess(List<LocalVideo> localVideos) {
                        super.onSuccess(localVideos);
                        mView.onLoadDownloads(localVideos);
                    }
                });
    }

    @Override
    public void initDownloadInfo(DownloadObjectInfo info) {
        // Progress is looked up by URL. A null result means the manager has no record, and the
        // info is then left unchanged.
        DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadProgress(info.getUrl());
        if (downloadInfo != null) {
            info.setProgress(downloadInfo.getProgress());
            info.setDownloadPerSize(DownloadService.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
            // Any known record sets status 4, which the activity's tap handler treats as a reason
            // to send a download intent, so a tap resumes that item.
            info.setStatus(4);
        }
    }
}
