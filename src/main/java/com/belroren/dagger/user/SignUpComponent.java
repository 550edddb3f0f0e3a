/*
 * Declares the activity-scoped graph for the main sign-up screen, which draws app-wide bindings
 * from AppComponent and screen bindings from ActivityModule and SignUpModule, and injects a
 * SignUpActivity's members.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.account.signup.SignUpActivity;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = {ActivityModule.class, SignUpModule.class}
)
@PerActivity
public interface SignUpComponent extends AbstractActivityComponent {
    void inject(final SignUpActivity activity);

    final class Initializer {
        private Initializer() {
        }

        public static SignUpComponent init(final Activity activity) {
            // Each call builds a new component wrapping the given activity, so scoped bindings are
            // shared only within one returned instance.
            return DaggerSignUpComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }
    }
}
