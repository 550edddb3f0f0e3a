package com.belroren.modules.video.related;

import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages through related videos, keeping the next page number between calls.
 */
public class RelatedVideoPresenter implements RelatedVideoContract.Presenter {

    @Inject
    VideoApi videoApi;

    @Inject
    RelatedVideoContract.View mView;

    /**
     * Starts at 0 and never resets, so a reused presenter continues from its last page.
     */
    private long page = 0;

    @Inject
    public RelatedVideoPresenter() {

    }

    @Override
    public void start() {

    }

    @Override
    public void loadMore(long videoId) {
        // Negative ids send no request and do not advance the page.
        if (videoId >= 0) {
            // The page advances when the request is made and goes back when it fails, so a failed
            // page is asked for again on the next call.
            final long requested = page;
            videoApi.related(videoId, page++)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<List<Video>>(mView) {
                        @Override
                        protected void onSuccess(List<Video> videos) {
                            // A page shorter than 20 counts as the last page, so load-more is
                            // disabled; an empty page also disables it.
                            if (videos.size() < HttpConfig.NUM_PER_PAGE) {
                                mView.enableLoadMore(false);
                            }
                            mView.loadMoreSuccess(videos);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed page is asked for again by the next call.
                            if (page == requested + 1) {
                                page = requested;
                            }
                        }
                    });
        }
    }
}
