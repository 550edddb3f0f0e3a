/*
 * Builds a SignUpPresenter for injection: get constructs it from the Activity and sign-up view
 * supplied by two providers, then passes it to a members injector that fills its remaining fields
 * before returning it. The static create method wires the three providers into a factory.
 */
package com.belroren.modules.account.signup;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final MembersInjector<SignUpPresenter> signUpPresenterMembersInjector;

  private final Provider<Activity> contextProvider;

  private final Provider<SignUpContract.View> viewProvider;

  public SignUpPresenter_Factory(
      MembersInjector<SignUpPresenter> signUpPresenterMembersInjector,
      Provider<Activity> contextProvider,
      Provider<SignUpContract.View> viewProvider) {
    // The asserts only run when assertions are enabled, so otherwise a null provider fails only
    // when get calls it.
    assert signUpPresenterMembersInjector != null;
    this.signUpPresenterMembersInjector = signUpPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Providers are asked again on every call, so each get yields a new presenter, and the
    // constructor runs before field injection, so api, locator and accountManager are still unset
    // inside it.
    return MembersInjectors.injectMembers(
        signUpPresenterMembersInjector,
        new SignUpPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SignUpPresenter> create(
      MembersInjector<SignUpPresenter> signUpPresenterMembersInjector,
      Provider<Activity> contextProvider,
      Provider<SignUpContract.View> viewProvider) {
    return new SignUpPresenter_Factory(
        signUpPresenterMembersInjector, contextProvider, viewProvider);
  }
}
