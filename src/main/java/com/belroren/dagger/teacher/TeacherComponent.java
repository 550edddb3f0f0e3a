/*
 * Wires one Dagger graph shared by TeacherActivity and its four fragments, so the activity and the
 * intro, video, course and book screens draw on the same AppComponent, Activity and per-activity
 * instances. Initializer.init takes the fragments after they are created and wraps each in its
 * module, which then exposes that fragment as its screen's view. The fragments must therefore
 * exist before init runs. To share the per-activity instances, the activity and every fragment
 * must be injected from the same returned component.
 */
package com.belroren.dagger.teacher;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.teacher.TeacherActivity;
import com.belroren.modules.teacher.book.BookFragment;
import com.belroren.modules.teacher.course.CourseFragment;
import com.belroren.modules.teacher.intro.IntroFragment;
import com.belroren.modules.teacher.video.VideoFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class, TeacherModule.class, IntroModule.class,
            VideoModule.class, CourseModule.class, BookModule.class})
public interface TeacherComponent extends AbstractActivityComponent {
    void inject(TeacherActivity activity);
    void inject(IntroFragment fragment);
    void inject(VideoFragment fragment);
    void inject(CourseFragment fragment);
    void inject(BookFragment fragment);

    final class Initializer {
        private Initializer(){}

        public static TeacherComponent init(Activity activity, IntroFragment introFragment,
                                            VideoFragment videoFragment, CourseFragment courseFragment,
                                            BookFragment bookFragment) {
            // TeacherModule takes no constructor arguments, so the builder creates it itself; only
            // the modules that hold the activity or a fragment are passed in.
            return DaggerTeacherComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .introModule(new IntroModule(introFragment))
                    .videoModule(new VideoModule(videoFragment))
                    .courseModule(new CourseModule(courseFragment))
                    .bookModule(new BookModule(bookFragment))
                    .build();
        }
    }
}
