/*
 * Declares the PerActivity component for the first sign-up step, depending on AppComponent with
 * ActivityModule and SignUp1Module installed, and able to inject SignUp1Activity. Initializer.init
 * builds it from the application's component and a new ActivityModule wrapping the given Activity.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.account.signup.SignUp1Activity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, SignUp1Module.class})
public interface SignUp1Component extends AbstractActivityComponent {
    void inject(SignUp1Activity activity);

    final class Initializer {

        private Initializer() {
        }

        /**
         * Every call yields a separate component with its own cached presenter.
         */
        public static SignUp1Component init(Activity activity) {
            return DaggerSignUp1Component.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }
    }
}
