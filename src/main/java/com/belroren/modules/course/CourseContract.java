/*
 * Pairs the course screen's view and presenter: the presenter fetches a course or its videos by id
 * and hands each result back through the matching view callback.
 */
package com.belroren.modules.course;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.Course;
import com.belroren.repository.models.response.Video;

import java.util.List;

public interface CourseContract {
    interface View extends BaseView {
        void onVideosLoaded(List<Video> videos);
        void onCourseLoaded(Course course);
    }

    interface Presenter extends BasePresenter {
        void load(long courseId);
        void loadCourse(long courseId);
    }
}
