/*
 * Declares the activity-scoped graph for the three profile sections. It depends on AppComponent
 * for the APIs and account manager, and the Initializer assembles it from an Activity and the
 * three fragments.
 */
package com.belroren.dagger.main.profile;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.home.profile.courses.MyCourseFragment;
import com.belroren.modules.home.profile.favorites.MyFavoritesFragment;
import com.belroren.modules.home.profile.teachers.MyTeachersFragment;

import dagger.Component;

@PerActivity
@Component(
    dependencies = {AppComponent.class},
    modules = {
        ActivityModule.class,
        MyCoursesModule.class,
        MyFavoritesModule.class,
        MyTeachersModule.class
    }
)
public interface ProfileComponent extends AbstractActivityComponent{
    // Each overload fills the given fragment's adapter and presenter fields. Call it after the
    // component is built, usually from the fragment's own setup.
    void inject(MyCourseFragment fragment);
    void inject(MyFavoritesFragment fragment);
    void inject(MyTeachersFragment fragment);
    // Holds only a static helper; the private constructor keeps it from being instantiated.
    final class Initializer {
        private Initializer() {
        }

        public static ProfileComponent init(final Activity activity,
                                            final MyCourseFragment myCourseFragment,
                                            final MyFavoritesFragment myFavoritesFragment,
                                            final MyTeachersFragment myTeachersFragment) {
            // Requires App.app().component() to return the application graph before this call,
            // since the builder rejects a null AppComponent. Each fragment is wrapped in its own
            // module and becomes that section's view.
            return DaggerProfileComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .myCoursesModule(new MyCoursesModule(myCourseFragment))
                    .myFavoritesModule(new MyFavoritesModule(myFavoritesFragment))
                    .myTeachersModule(new MyTeachersModule(myTeachersFragment))
                    .build();
        }
    }
}
