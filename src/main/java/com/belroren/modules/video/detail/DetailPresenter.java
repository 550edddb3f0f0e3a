/*
 * Sends a store or unstore request for a video, depending on the flag, on an IO thread and reports
 * back to the injected view on the Android main thread. The API and view fields are set by
 * injection after construction, so favorite must not be called before injection is done.
 */
package com.belroren.modules.video.detail;

import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.http.HttpSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailPresenter implements DetailContract.Presenter{

    @Inject
    VideoApi videoApi;

    @Inject
    DetailContract.View mView;

    @Inject
    public DetailPresenter() {

    }

    @Override
    public void start() {

    }

    @Override
    public void favorite(boolean favorite, long videoId) {
        if (favorite) {
            videoApi.store(videoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(mView) {

                        @Override
                        public void onCompleted() {
                            // Calling super first runs the base subscriber's completion handling
                            // before the view is told.
                            super.onCompleted();
                            mView.onFavoriteVideo(true);
                        }
                    });
        } else {
            // This mirrors the store branch and reports false once the unstore request completes.
            videoApi.unstore(videoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber(mView) {

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            mView.onFavoriteVideo(false);
                        }
                    });
        }
    }
}
