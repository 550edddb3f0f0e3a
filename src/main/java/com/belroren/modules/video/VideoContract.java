/*
 * Contract between the video page and its presenter. The presenter loads the video, decides
 * whether it must be bought, maps its address to a playable one and handles downloads. The view
 * plays, stops, shows results and opens other screens.
 */
package com.belroren.modules.video;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Video;

public interface VideoContract {

    interface Presenter extends BasePresenter {

        void getVideo();
        void setVideoId(long id);
        void setLocalPath(String path);
        boolean needBuy();
        void download();
        void setBuy(boolean val);
        void registerCacheListener(String url);
        void unregisterCacheListener();
        String getProxyVideoUrl(String url);
        /**
         * Null until the video has loaded.
         */
        Video video();
    }

    interface View extends BaseView {

        void startVideo();
        void stopVideo();
        void populate(Video video);
        void setVideoUrl(String url);
        void showHasDownloaded();
        void showNeedBuyToast();
        void startNewDownload();
        void goToSignInPage();
        void onCacheAvailable(int percent);
    }
}
