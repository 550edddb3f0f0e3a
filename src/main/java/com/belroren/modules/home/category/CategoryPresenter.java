/*
 * Fetches teacher and course categories on the IO scheduler and hands each list to the view on the
 * main thread. The view and both APIs arrive by field injection after construction, so start must
 * run after injection. Both subscriptions live in one CompositeSubscription, which stop clears.
 */
package com.belroren.modules.home.category;

import com.belroren.repository.apis.CourseApi;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Category;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CategoryPresenter implements CategoryContract.Presenter {
    @Inject
    CategoryContract.View mView;
    @Inject
    TeacherApi teacherApi;
    @Inject
    CourseApi courseApi;

    /**
     * The requests in flight, ended by stop() when the view goes.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public CategoryPresenter() {
    }

    @Override
    public void start() {
        // The two requests are independent, so their callbacks can come in either order.
        subscriptions.add(teacherApi.categories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<Category>>(mView) {
                    @Override
                    protected void onSuccess(List<Category> categories) {
                        super.onSuccess(categories);
                        mView.onTeacherCategory(categories);
                    }
                }));
        subscriptions.add(courseApi.categories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<Category>>(mView) {
                    @Override
                    protected void onSuccess(List<Category> categories) {
                        super.onSuccess(categories);
                        mView.onCourseCategory(categories);
                    }
                }));
    }

    /**
     * Ends the requests in flight, so that no late answer reaches a view that has gone.
     */
    public void stop() {
        // clear unsubscribes and empties the set but, unlike unsubscribe, leaves it usable, so a
        // later start can add new requests.
        subscriptions.clear();
    }
}
