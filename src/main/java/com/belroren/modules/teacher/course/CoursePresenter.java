/*
 * Fetches a teacher's courses from TeacherApi on an IO thread and reports them to the view on the
 * Android main thread. Each loadMore call takes the current page number and advances it before the
 * request finishes. Errors go only to HttpSubscriber's own handling, which leaves page advanced.
 */
package com.belroren.modules.teacher.course;

import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.http.HttpSubscriber;
import com.belroren.repository.models.response.Course;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoursePresenter implements CourseContract.Presenter {
    @Inject TeacherApi api;
    @Inject CourseContract.View mView;

    /**
     * Starts at 0 and is never decremented here, so after n requests the next one asks for page n.
     */
    private int page;

    @Inject
    public CoursePresenter() {

    }

    @Override
    public void start() {

    }

    @Override
    public void loadMore(long teacherId) {
        // A negative teacher id sends no request and leaves page unchanged.
        if (teacherId >= 0) {
            api.courses(teacherId, page++)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<List<Course>>(mView) {
                        @Override protected void onSuccess(List<Course> courses) {
                            super.onSuccess(courses);
                            // A page with fewer than NUM_PER_PAGE items is treated as the end; a
                            // full last page leaves paging on until an empty page arrives.
                            if (courses.size() < HttpConfig.NUM_PER_PAGE) {
                                mView.enableLoadMore(false);
                            }

                            mView.loadMoreSuccess(courses);
                        }
                    });
        }
    }
}
