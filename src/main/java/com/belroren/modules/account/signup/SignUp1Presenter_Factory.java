/*
 * Supplies SignUp1Presenter instances. Each get() builds a new presenter with the no-arg
 * constructor, then has the members injector fill its mView field before returning it.
 */
package com.belroren.modules.account.signup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUp1Presenter_Factory implements Factory<SignUp1Presenter> {
  private final MembersInjector<SignUp1Presenter> signUp1PresenterMembersInjector;

  public SignUp1Presenter_Factory(
      MembersInjector<SignUp1Presenter> signUp1PresenterMembersInjector) {  
    assert signUp1PresenterMembersInjector != null;
    this.signUp1PresenterMembersInjector = signUp1PresenterMembersInjector;
  }

  @Override
  public SignUp1Presenter get() {  
    // No instance is cached here, so two get() calls give two separate presenters.
    return MembersInjectors.injectMembers(
        signUp1PresenterMembersInjector, new SignUp1Presenter());
  }

  public static Factory<SignUp1Presenter> create(
      MembersInjector<SignUp1Presenter> signUp1PresenterMembersInjector) {  
    return new SignUp1Presenter_Factory(signUp1PresenterMembersInjector);
  }
}
