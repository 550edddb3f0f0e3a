/*
 * Runs paged video searches on the IO scheduler and delivers each page to the view on the main
 * thread. The presenter remembers the last query text and the next page number. Calling search
 * again with the same text fetches the following page. A different text starts again at page zero.
 */
package com.belroren.modules.search.result;

import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Video;
import com.belroren.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResultPresenter implements ResultContract.Presenter {

    @Inject
    ResultContract.View mView;
    @Inject
    VideoApi api;

    private String query;
    private int page;

    @Inject
    public ResultPresenter() {
    }

    @Override
    public void start() {
    }

    @Override
    public void search(String q) {
        // An empty query is ignored and no loading indicator is shown.
        if (!StringUtils.isEmpty(q)) {
            mView.showLoading(true);

            boolean newQuery = true;
            if (q.equals(query)) {
                newQuery = false;
            }
            // Worked example: search("cat") requests page 0 and leaves page at 1, a second
            // search("cat") requests page 1, and search("dog") resets the count and requests page
            // 0.
            if (newQuery) {
                this.query = q;
                this.page = 0;
            }

            // The flag is copied into a final local because the anonymous subscriber reads it
            // later. The view uses it to choose between replacing the list and appending to it.
            final boolean finalNewQuery = newQuery;
            final int requested = page;
            api
                    .search(q, page++)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<List<Video>>(mView) {
                        @Override
                        protected void onSuccess(List<Video> videos) {
                            super.onSuccess(videos);
                            mView.onSearchResult(videos, finalNewQuery);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed page is asked for again by the next load-more, unless a
                            // later search has moved on since.
                            if (query.equals(q) && page == requested + 1) {
                                page = requested;
                            }
                        }
                    });
        }
    }
}
