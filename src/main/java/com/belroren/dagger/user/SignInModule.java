/*
 * Binds the sign-in view and presenter interfaces under PerActivity: the injected Activity is cast
 * to SignInActivity as the view, and SignInPresenter is exposed as SignInContract.Presenter.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.account.signin.SignInContract;
import com.belroren.modules.account.signin.SignInPresenter;

import dagger.Provides;

@dagger.Module
public class SignInModule {

  @PerActivity
  @Provides
  public static SignInContract.View provideView(Activity view) {
    // Throws ClassCastException for any Activity that is not a SignInActivity.
    return (SignInActivity) view;
  }

  @PerActivity
  @Provides
  public static SignInContract.Presenter providePresenter(SignInPresenter presenter) {
    return presenter;
  }

}
