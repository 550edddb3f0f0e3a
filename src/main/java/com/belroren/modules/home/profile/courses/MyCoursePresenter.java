/*
 * Pages through the logged-in user's courses. Each loadMore call requests the next page number for
 * the account's id and hands the result to the view. The page counter lives in this presenter, so
 * a new presenter starts again at page 0. When a page comes back shorter than the configured page
 * size, the view's load-more is switched off before the page is appended.
 */
package com.belroren.modules.home.profile.courses;

import com.belroren.config.HttpConfig;
import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Course;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCoursePresenter implements MyCourseContract.Presenter {
    @Inject
    UserApi api;
    @Inject
    AccountManager accountManager;
    @Inject
    MyCourseContract.View mView;

    /**
     * The next page to request; it starts at 0 and only grows.
     */
    private int page = 0;

    @Inject
    public MyCoursePresenter() {
    }

    @Override
    public void start() {
    }

    @Override
    public void loadMore() {
        // When not logged in, nothing is requested, the page stays unchanged and the view gets no
        // callback.
        if (accountManager.isLogin()) {
            // page++ passes the current value and advances the counter at once, before any reply:
            // the first call asks for page 0, the second for page 1.
            api.courses(accountManager.ACCOUNT.getId(), page++)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<List<Course>>(mView) {
                        @Override
                        protected void onSuccess(List<Course> courses) {
                            super.onSuccess(courses);
                            // a page shorter than 20 items is the last one
                            if (courses.size() < HttpConfig.NUM_PER_PAGE) {
                                // With a page size of N, a reply of N items leaves load-more on,
                                // while N-1 items or an empty list switch it off. The empty list
                                // is still passed on so the loading-more state is cleared.
                                MyCoursePresenter.this.mView.enableLoadMore(false);
                            }

                            MyCoursePresenter.this.mView.onLoadMore(courses);
                        }
                    });
        }
    }
}
