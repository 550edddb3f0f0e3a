/*
 * Adapts the static SignInModule.providePresenter to Dagger's Factory interface: each get() asks
 * presenterProvider for a SignInPresenter, returns it as SignInContract.Presenter and throws a
 * NullPointerException with the given message if the result is null.
 */
package com.belroren.dagger.user;

import com.belroren.modules.account.signin.SignInContract;
import com.belroren.modules.account.signin.SignInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvidePresenterFactory
    implements Factory<SignInContract.Presenter> {
  private final Provider<SignInPresenter> presenterProvider;

  public SignInModule_ProvidePresenterFactory(Provider<SignInPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignInContract.Presenter get() {
    // No caching here; DaggerSignInComponent wraps this factory in a ScopedProvider to keep one
    // presenter.
    return Preconditions.checkNotNull(
        SignInModule.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInContract.Presenter> create(
      Provider<SignInPresenter> presenterProvider) {
    return new SignInModule_ProvidePresenterFactory(presenterProvider);
  }
}
