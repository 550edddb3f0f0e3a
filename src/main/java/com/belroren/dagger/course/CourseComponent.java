/*
 * Declares the per-activity injection graph for CourseActivity from ActivityModule, CourseModule
 * and the bindings AppComponent exposes. Initializer.init builds it around the given activity and
 * the application's component, and the caller then passes the activity to inject.
 */
package com.belroren.dagger.course;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.course.CourseActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, CourseModule.class})
public interface CourseComponent extends AbstractActivityComponent {

    void inject(CourseActivity activity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call builds a new component, so per-activity instances are shared only among users
         * of the same returned object.
         */
        public static CourseComponent init(Activity activity) {
            return DaggerCourseComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }
    }
}
