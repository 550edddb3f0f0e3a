/*
 * Declares the PerActivity sign-in component, which depends on AppComponent and installs
 * ActivityModule and SignInModule to inject the sign-in activity and fragment. Initializer.init
 * builds one from the application's component and a new ActivityModule around the given Activity.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.account.signin.SignInFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {ActivityModule.class, SignInModule.class})
public interface SignInComponent extends AbstractActivityComponent {

  void inject(SignInActivity signInActivity);

  void inject(SignInFragment signInFragment);

  final class Initializer {

    private Initializer() {
    }

    /**
     * Each call makes a new component, so the cached presenter and Activity are shared only by
     * users of the same returned instance.
     */
    public static SignInComponent init(Activity activity) {
      return DaggerSignInComponent.builder()
          .appComponent(App.app().component())
          .activityModule(new ActivityModule(activity))
          .build();
    }
  }
}
