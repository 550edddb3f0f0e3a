/*
 * Fetches course data by id from the API on an IO thread and delivers the results to the view on
 * the main thread. The view and the API are field-injected after the no-argument constructor runs,
 * so neither can be used from the constructor. Each request is handled by an HttpSubscriber that
 * is given the view.
 */
package com.belroren.modules.course;

import com.belroren.repository.apis.CourseApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Video;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoursePresenter implements CourseContract.Presenter {

    @Inject
    CourseContract.View mView;

    @Inject
    CourseApi api;

    @Inject
    public CoursePresenter() {
    }

    @Override
    public void start() {

    }

    @Override
    public void load(long courseId) {

        // load shows the spinner itself before the request; loadCourse does not.
        mView.showLoading(true);

        api.videos(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<Video>>(mView) {
                    @Override
                    protected void onSuccess(List<Video> videos) {
                        // The base onSuccess runs first, then the view receives the list.
                        super.onSuccess(videos);
                        mView.onVideosLoaded(videos);
                    }
                });
    }

    @Override
    public void loadCourse(long courseId) {
        api.course(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Course>(mView) {
                    @Override
                    protected void onSuccess(Course course) {
                        super.onSuccess(course);
                        // The course is handed to the view after the base onSuccess has run.
                        mView.onCourseLoaded(course);
                    }

                    @Override
                    public void onCompleted() {
                        // Leaves the spinner alone: it belongs to the videos' refresh, which the
                        // spinner starts and which hiding it now would call off.
                    }
                });
    }
}
