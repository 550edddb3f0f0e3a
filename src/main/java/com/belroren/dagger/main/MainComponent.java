/*
 * Declares the per-activity graph for the main screen, built on AppComponent's bindings and six
 * modules. Initializer.init assembles it from an activity and the four fragments, and the inject
 * methods then fill those objects from it. Every module except MainModule is constructed around
 * the object it serves, so the fragments passed to init are the views their presenters will use.
 */
package com.belroren.dagger.main;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.dagger.main.profile.ProfileModule;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.home.category.CategoryFragment;
import com.belroren.modules.home.main.HomeFragment;
import com.belroren.modules.home.offline.OfflineFragment;
import com.belroren.modules.home.profile.ProfileFragment;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {
                ActivityModule.class,
                MainModule.class,
                HomeModule.class,
                CategoryModule.class,
                ProfileModule.class,
                OfflineModule.class
        }
)
public interface MainComponent extends AbstractActivityComponent {
    final class Initializer {
        private Initializer() {}

        /**
         * The activity must be a MainActivity, since MainModule casts it for the main view;
         * another Activity fails with ClassCastException on first use of that view.
         * App.app().component() is evaluated first, and a null there throws NullPointerException
         * before any module is made.
         */
        public static MainComponent init(Activity activity, HomeFragment homeFragment, CategoryFragment categoryFragment,
                                         ProfileFragment profileFragment, OfflineFragment offlineFragment) {
            return DaggerMainComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .homeModule(new HomeModule(homeFragment))
                    .categoryModule(new CategoryModule(categoryFragment))
                    .profileModule(new ProfileModule(profileFragment))
                    .offlineModule(new OfflineModule(offlineFragment))
                    .build();
        }
    }

    void inject(MainActivity activity);
    void inject(HomeFragment fragment);
    void inject(CategoryFragment fragment);
    void inject(ProfileFragment fragment);
    void inject(OfflineFragment fragment);
}
