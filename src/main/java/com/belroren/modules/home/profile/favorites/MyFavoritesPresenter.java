/*
 * Fetches favorite videos page by page on an IO thread and delivers each page to the view on the
 * main thread. The page counter is private state that starts at 0 and is only ever increased.
 */
package com.belroren.modules.home.profile.favorites;

import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFavoritesPresenter implements MyFavoritesContract.Presenter {

    @Inject
    MyFavoritesContract.View mView;
    @Inject
    VideoApi api;

    private int page = 0;

    @Inject
    public MyFavoritesPresenter() {
    }

    @Override
    public void start() {

    }


    @Override
    public void loadMore() {
        // The current page is sent and then the counter moves on, so successive calls request
        // pages 0, 1, 2 and so on.
        api.stores(page++)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<Video>>(mView) {
                    @Override
                    protected void onSuccess(List<Video> videos) {
                        super.onSuccess(videos);
                        // A page shorter than NUM_PER_PAGE, an empty one included, is taken as the
                        // last, so load-more is switched off before the items reach the view.
                        if (videos.size() < HttpConfig.NUM_PER_PAGE) {
                            mView.enableLoadMore(false);
                        }
                        mView.onLoadMoreSuccess(videos);
                    }
                });
    }
}
