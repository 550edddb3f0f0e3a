/*
 * Injects SignUpActivity by filling only the base class's presenter field, since SignUpActivity
 * declares no injected field of its own.
 */
package com.belroren.modules.account.signup;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpContract.Presenter> presenterProvider;

  public SignUpActivity_MembersInjector(
      Provider<SignUpContract.Presenter> presenterProvider) {  
    // The assert is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpContract.Presenter> presenterProvider) {  
    return new SignUpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {  
    // A null instance is rejected before the presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
