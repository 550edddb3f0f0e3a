/*
 * Exposes SignInModule.provideView as a Factory of SignInContract.View: each get() fetches the
 * Activity from viewProvider, casts it through the module method and rejects a null result.
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.modules.account.signin.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideViewFactory implements Factory<SignInContract.View> {
  private final Provider<Activity> viewProvider;

  public SignInModule_ProvideViewFactory(Provider<Activity> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignInContract.View get() {
    // An Activity that is not a SignInActivity fails inside provideView with ClassCastException
    // before the null check is reached.
    return Preconditions.checkNotNull(
        SignInModule.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInContract.View> create(Provider<Activity> viewProvider) {
    return new SignInModule_ProvideViewFactory(viewProvider);
  }
}
