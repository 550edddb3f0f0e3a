/*
 * Declares the per-activity injection graph for the profile edit screen, joining AppComponent with
 * ActivityModule and ProfileEditModule. Initializer.init builds it, and inject fills a
 * ProfileEditActivity's fields.
 */
package com.belroren.dagger.profile;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.profile.ProfileEditActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class, ProfileEditModule.class})
public interface ProfileEditComponent extends AbstractActivityComponent {
    // Pass the same activity given to Initializer.init, because the view binding casts it to
    // ProfileEditActivity.
    void inject(ProfileEditActivity activity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Every call creates a new component around a new ActivityModule, so scoped instances are
         * never shared between activities.
         */
        public static ProfileEditComponent init(Activity activity) {

            return DaggerProfileEditComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }
    }
}
