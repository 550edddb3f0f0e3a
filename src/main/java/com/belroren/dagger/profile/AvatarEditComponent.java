/*
 * Declares the per-activity injection graph for the avatar edit screen, joining the app-wide
 * AppComponent with an activity module and AvatarEditModule. Initializer.init builds it, and
 * inject then fills an AvatarEditActivity's fields from it.
 */
package com.belroren.dagger.profile;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.profile.AvatarEditActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class, AvatarEditModule.class})
public interface AvatarEditComponent extends AbstractActivityComponent {
    // Pass the same activity that was given to Initializer.init, because the view binding casts
    // that activity to AvatarEditActivity.
    void inject(AvatarEditActivity activity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call builds a fresh component with its own per-activity instances, taking the
         * shared AppComponent from App.app().
         */
        public static AvatarEditComponent init(Activity activity) {
            return DaggerAvatarEditComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }
    }
}
