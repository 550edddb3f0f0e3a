/*
 * Supplies the course screen's bindings from a fragment given at construction: that fragment is
 * the view, CoursePresenter is the presenter, and each component gets one CourseAdapter built on
 * the activity.
 */
package com.belroren.dagger.teacher;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.adapter.CourseAdapter;
import com.belroren.modules.teacher.course.CourseContract;
import com.belroren.modules.teacher.course.CourseFragment;
import com.belroren.modules.teacher.course.CoursePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseModule {

    private CourseFragment fragment;

    public CourseModule(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity @Provides
    public CourseAdapter provideAdapter(Activity activity) {
        return new CourseAdapter(activity);
    }

    @PerActivity @Provides
    public CourseContract.View provideView() {
        // Returns the stored fragment unchanged, so the presenter works with the same instance
        // that TeacherComponent's init received.
        return fragment;
    }

    @PerActivity @Provides
    public CourseContract.Presenter providePresenter(CoursePresenter presenter) {
        return presenter;
    }
}
