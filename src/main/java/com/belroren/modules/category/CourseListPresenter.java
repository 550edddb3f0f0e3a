/*
 * Loads courses for a category one page at a time and tells the view when no more pages remain.
 */
package com.belroren.modules.category;

import com.belroren.App;
import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.CourseApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Course;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseListPresenter implements CourseListContract.Presenter {

    private CourseListContract.View mView;
    private CourseApi api;

    /**
     * Starts at 0 and goes up by one on each loadMore call; a page that fails takes it back.
     */
    private int page;

    public CourseListPresenter(CourseListContract.View view) {
        mView = view;
        api = App.app().component().courseApi();
    }

    @Override
    public void start() {
        // do nothing;
    }

    @Override
    public void loadMore(long categoryId) {
        // Post-increment requests page 0 first, then 1, 2 and so on; the counter moves forward
        // when the request is sent, and back when it fails.
        final int requested = page;
        api.courses(categoryId, page++).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<Course>>(mView) {
                    @Override
                    protected void onSuccess(List<Course> courses) {
                        super.onSuccess(courses);
                        // A page of fewer than 20 is treated as the last one. For example, 7
                        // courses turn loading off, while a full 20 leave it on; if the next page
                        // then has 0, loading turns off there.
                        if (courses.size() < HttpConfig.NUM_PER_PAGE) {
                            mView.enableLoadMore(false);
                        }
                        mView.loadMoreSuccess(courses);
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
