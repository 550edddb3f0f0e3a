/*
 * Binds the course screen's view, presenter and adapter in the activity scope, and every method is
 * static, so no module instance is needed.
 */
package com.belroren.dagger.course;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.course.CourseAdapter;
import com.belroren.modules.course.CourseContract;
import com.belroren.modules.course.CoursePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseModule {

    @PerActivity
    @Provides
    public static CourseContract.View provideView(Activity view) {
        // Throws ClassCastException if the activity does not implement CourseContract.View.
        return (CourseContract.View) view;
    }

    @PerActivity
    @Provides
    public static CourseContract.Presenter providePresenter(CoursePresenter presenter) {
        // Exposes the concrete presenter under its contract interface.
        return presenter;
    }

    @PerActivity
    @Provides
    public static CourseAdapter provideAdapter(Activity activity) {
        return new CourseAdapter(activity);
    }

}
