/*
 * Fetches a teacher's books from TeacherApi on an IO thread and hands the results to the view on
 * the Android main thread. The page counter is the only state kept between calls. The counter is
 * claimed when the request is made, not when it finishes, so each request carries its own page
 * number. The success path may also turn paging off in the view.
 */
package com.belroren.modules.teacher.book;

import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Book;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages books for one teacher; page starts at 0 and advances once per request, and goes back when
 * that request fails.
 */
public class BookPresenter implements BookContract.Presenter {
    @Inject TeacherApi api;
    @Inject BookContract.View mView;

    /**
     * The field default makes the first request ask for page 0.
     */
    private int page;

    @Inject
    public BookPresenter() {

    }

    @Override
    public void start() {

    }

    @Override
    public void loadMore(long teacherId) {
        // A negative id sends no request and leaves page unchanged.
        if (teacherId >= 0) {
            // Lets the error path tell whether a later call has already moved page on. For
            // example, a request for page 2 sets page to 3, and a failure puts it back to 2. If
            // another call has already taken page to 4, it stays at 4.
            final int requested = page;
            api.books(teacherId, page++)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<List<Book>>(mView) {
                        @Override protected void onSuccess(List<Book> books) {
                            super.onSuccess(books);
                            // A page shorter than NUM_PER_PAGE counts as the last one. If the last
                            // page is exactly full, paging stays on until the next call returns an
                            // empty list.
                            if (books.size() < HttpConfig.NUM_PER_PAGE) {
                                mView.enableLoadMore(false);
                            }

                            mView.loadMoreSuccess(books);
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
