/*
 * Supplies SignUp2Presenter instances. Each get() builds a new presenter, whose constructor
 * creates the countdown handler, then has the members injector fill mView and api before returning
 * it.
 */
package com.belroren.modules.account.signup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUp2Presenter_Factory implements Factory<SignUp2Presenter> {
  private final MembersInjector<SignUp2Presenter> signUp2PresenterMembersInjector;

  public SignUp2Presenter_Factory(
      MembersInjector<SignUp2Presenter> signUp2PresenterMembersInjector) {  
    assert signUp2PresenterMembersInjector != null;
    this.signUp2PresenterMembersInjector = signUp2PresenterMembersInjector;
  }

  @Override
  public SignUp2Presenter get() {  
    // No instance is cached here, so two get() calls give two presenters, each with its own
    // countdown.
    return MembersInjectors.injectMembers(
        signUp2PresenterMembersInjector, new SignUp2Presenter());
  }

  public static Factory<SignUp2Presenter> create(
      MembersInjector<SignUp2Presenter> signUp2PresenterMembersInjector) {  
    return new SignUp2Presenter_Factory(signUp2PresenterMembersInjector);
  }
}
