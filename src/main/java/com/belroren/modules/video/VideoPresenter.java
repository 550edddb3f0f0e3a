/*
 * Loads one video by id and decides how it is played and downloaded. A successful load stores the
 * video, asks the view to show it and starts playback. Playback uses the local file when a path
 * was given; otherwise it goes through a caching proxy whose progress this presenter tracks as a
 * CacheListener. A download either registers the fully cached file and copies it to the download
 * folder in the background, or records the entry and opens the download screen.
 */
package com.belroren.modules.video;

import android.app.DownloadManager;
import android.net.Uri;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.belroren.App;
import com.belroren.bus.events.HttpRequestNoNetworkEvent;
import com.belroren.config.WandConfig;
import com.belroren.log.L;
import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Video;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.LocalVideo;
import com.belroren.utils.IOUtils;
import com.belroren.utils.NetworkUtils;
import com.belroren.utils.StringUtils;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoPresenter implements VideoContract.Presenter, CacheListener {
    private static final String TAG = "VideoPresenter";
    @Inject
    VideoApi videoApi;
    @Inject
    AccountManager accountManager;
    @Inject
    OfflineVideoStorage storage;
    @Inject
    DownloadManager downloader;

    /**
     * Null until getVideo succeeds; needBuy, download and setBuy all check it.
     */
    private Video mVideo;

    private VideoContract.View mView;

    /**
     * The view sets both from its intent. An empty or null localPath means the video streams
     * through the cache proxy.
     */
    private long videoId;
    private String localPath;

    private HttpProxyCacheServer cacheServer;
    /**
     * Updated by onCacheAvailable: the cache counts as finished only while the last reported
     * progress is 100, and the file is the one sent with that report.
     */
    private boolean videoCacheFinished;
    private File videoCacheFile;

    /**
     * The cache server and the view arrive through the constructor. The other dependencies are
     * field-injected afterwards, so they cannot be used inside the constructor.
     */
    @Inject
    public VideoPresenter(HttpProxyCacheServer cacheServer, VideoContract.View view) {
        this.cacheServer = cacheServer;
        this.mView = view;
    }

    @Override
    public void start() {
        // Once the video is loaded, start only resumes playback, and only with a network; without
        // one it posts a no-network event. Before loading, start triggers the load, which starts
        // playback on success.
        if (mVideo != null) {
            if (NetworkUtils.isNetworkAvailable(App.app())) {
                mView.startVideo();
            } else {
                EventBus.getDefault().post(new HttpRequestNoNetworkEvent());
            }
        } else {
            getVideo();
        }
    }

    @Override
    public void setVideoId(long id) {
        videoId = id;
    }

    @Override
    public void setLocalPath(String path) {
        localPath = path;
    }

    @Override
    public void getVideo() {
        mView.showLoading(true);
        videoApi.video(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Video>(mView) {
                    @Override
                    protected void onSuccess(Video video) {
                        // The video is stored before populate because the view's populate calls
                        // needBuy, which reads it; with mVideo still null, needBuy would report
                        // that buying is needed.
                        mVideo = video;
                        mView.populate(video);
                        mView.startVideo();
                    }
                });
    }

    @Override
    public boolean needBuy() {
        // A video not yet loaded counts as needing purchase. For example, free=false with
        // buy=false gives true, while free=true or buy=true gives false.
        return mVideo == null || (!mVideo.isFree() && !mVideo.isBuy());
    }

    @Override
    public String getProxyVideoUrl(String url) {
        String finalUrl;
        // An empty local path sends the stream through the proxy and registers for progress on
        // that url. A local file is reported as fully cached (100) and returned as it is.
        if (StringUtils.isEmpty(localPath)) {
            registerCacheListener(url);
            finalUrl = cacheServer.getProxyUrl(url);
        } else {
            mView.onCacheAvailable(100);
            finalUrl = localPath;
        }
        return finalUrl;
    }

    @Override
    public Video video() {
        return mVideo;
    }

    @Override
    public void unregisterCacheListener() {
        cacheServer.unregisterCacheListener(this);
    }

    @Override
    public void registerCacheListener(String url) {
        cacheServer.registerCacheListener(this, url);
    }

    @Override
    public void download() {
        // A signed-out user is sent to sign in, and nothing else happens.
        if (!accountManager.isLogin()) {
            mView.goToSignInPage();
        } else {
            // Without a loaded video, or with an empty address, the call does nothing.
            if (mVideo != null && !StringUtils.isEmpty(mVideo.getUrl())) {
                // A page opened with a local path is already playing a downloaded file, so it only
                // reports that the video is downloaded.
                if (StringUtils.isEmpty(localPath)) {
                    if (!storage.isVideoDownloaded(mVideo.getId())) {
                        String url = mVideo.getUrl();
                        // The extension is read off the address's path (not its query); a last
                        // path segment without a dot gives none.
                        String path = Uri.parse(url).getPath();
                        // Example: for the path /v/a.mp4 the last dot is at 4 and the last slash
                        // at 2, giving .mp4. For /v.d/a the dot is at 2 and the slash at 4, giving
                        // an empty extension.
                        int index = path.lastIndexOf(".");
                        String ext = index > path.lastIndexOf("/") ? path.substring(index) : "";
                        // The file name is the video's name plus the extension, with separators
                        // replaced by toFileName.
                        String name = toFileName(mVideo.getName() + ext);
                        final File destination = new File(WandConfig.VIDEO_DOWNLOAD_DIR, name);
                        L.d(TAG, "downloading... name is " + destination.getAbsolutePath());

                        // A fully cached video is saved without downloading it again. Its entry
                        // first points at the cache file and is marked finished. The copy then
                        // runs on an io thread and repoints the entry to the download folder once
                        // it is done.
                        if (videoCacheFinished) {
                            // fully cached: register the cache file, then copy it to the download dir in the background
                            LocalVideo video = new LocalVideo(mVideo.getId(), mVideo.getName(), mVideo.getPreview_url(),
                                    mVideo.getUrl(), mVideo.getDescription(),
                                    videoCacheFile.getAbsolutePath(),
                                    ext,
                                    true);
                            storage.addLocalVideo(video);
                            mView.showHasDownloaded();
                            // The observable emits nothing and is subscribed without handlers; it
                            // serves only to run the copy on an io thread.
                            Observable.create(new Observable.OnSubscribe<Object>() {

                                @Override
                                public void call(Subscriber<? super Object> subscriber) {
                                    IOUtils.copy(videoCacheFile, destination);
                                    storage.setLocalVideoPath(mVideo.getId(), destination.getAbsolutePath());
                                }
                            }).subscribeOn(Schedulers.io()).subscribe();
                        } else {
                            // Otherwise the entry points at the destination file and is marked not
                            // finished, and the view opens the download screen.
                            LocalVideo video = new LocalVideo(mVideo.getId(), mVideo.getName(), mVideo.getPreview_url(),
                                    mVideo.getUrl(), mVideo.getDescription(),
                                    destination.getAbsolutePath(),
                                    ext,
                                    false);
                            storage.addLocalVideo(video);
                            mView.startNewDownload();
                        }
                    } else {
                        mView.showHasDownloaded();
                    }
                } else {
                    mView.showHasDownloaded();
                }
            }
        }
    }

    private static String toFileName(String name) {
        // Slashes and the platform separator become underscores, so a/b.mp4 becomes a_b.mp4. A
        // bare . or .. becomes _ or __, so the name cannot refer to a directory.
        String fileName = name.replace('/', '_').replace(File.separatorChar, '_');
        if (fileName.equals(".") || fileName.equals("..")) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }

    /**
     * The video is loaded again, so that a bought one comes with its address and plays.
     */
    @Override
    public void setBuy(boolean val) {
        // Ignored until a video has loaded.
        if (mVideo != null) {
            mVideo.setBuy(val);
            getVideo();
        }
    }


    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        // Every progress report goes to the view, and the flag and file always reflect the latest
        // one.
        mView.onCacheAvailable(percentsAvailable);
        videoCacheFinished = percentsAvailable == 100;
        videoCacheFile = cacheFile;
    }

}
