/*
 * Loads a teacher's videos one page at a time from TeacherApi, fetching on an io thread and
 * delivering on the main thread. The page counter lives in the presenter, so each loadMore asks
 * for the next page, and a short page switches further loading off.
 */
package com.belroren.modules.teacher.video;

import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoPresenter implements VideoContract.Presenter {

    @Inject
    VideoContract.View mView;
    @Inject
    TeacherApi api;

    /**
     * Starts at 0. The post-increment sends the current value and advances it as the request is
     * made: the first call asks for page 0, the second for page 1.
     */
    private int page;

    @Inject
    public VideoPresenter() {
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMore(long teacherId) {
        // A negative id issues no request and leaves the page counter unchanged.
        if (teacherId >= 0) {
            api.videos(teacherId, page++)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<List<Video>>(mView) {
                        @Override
                        protected void onSuccess(List<Video> videos) {
                            // The base subscriber's success handling runs first, with the same
                            // list.
                            super.onSuccess(videos);
                            // a short page means there is nothing more to load
                            if (videos.size() < HttpConfig.NUM_PER_PAGE) {
                                mView.enableLoadMore(false);
                            }
                            mView.loadMoreSuccess(videos);
                        }
                    });
        }
    }
}
