/*
 * Injects SignInActivity by delegating to the BaseActivity static helper, because the only field
 * it injects is the presenter declared in BaseActivity. The provider's type is the sign-in
 * presenter contract, which fits BaseActivity's P parameter.
 */
package com.belroren.modules.account.signin;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInContract.Presenter> presenterProvider;

  public SignInActivity_MembersInjector(Provider<SignInContract.Presenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<SignInContract.Presenter> presenterProvider) {  
      return new SignInActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {  
    // The null check comes first because the helper called next has none of its own.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
