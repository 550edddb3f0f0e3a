/*
 * Declares the activity-scoped graph for sign-up step two, which draws app-wide bindings from
 * AppComponent and screen bindings from ActivityModule and SignUp2Module, and injects a
 * SignUp2Activity's members.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.account.signup.SignUp2Activity;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = {ActivityModule.class, SignUp2Module.class}
)
@PerActivity
public interface SignUp2Component extends AbstractActivityComponent {
    void inject(final SignUp2Activity activity);

    final class Initializer {
        private Initializer() {
        }

        public static SignUp2Component init(final Activity activity) {
            // Each call builds a new component wrapping the given activity, so scoped bindings are
            // shared only within one returned instance.
            return DaggerSignUp2Component.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }
    }
}
