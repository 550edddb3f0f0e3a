/*
 * Fills SignUp1Activity's injected fields from one presenter provider. It sets the base class's
 * presenter field through BaseActivity_MembersInjector, then this class's own presenter field.
 */
package com.belroren.modules.account.signup;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUp1Activity_MembersInjector
    implements MembersInjector<SignUp1Activity> {
  private final Provider<SignUp1Contract.Presenter> presenterProvider;

  public SignUp1Activity_MembersInjector(
      Provider<SignUp1Contract.Presenter> presenterProvider) {  
    // A Java assert runs only when assertions are enabled, so without them a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUp1Activity> create(
      Provider<SignUp1Contract.Presenter> presenterProvider) {  
    return new SignUp1Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUp1Activity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider.get() is called twice: here for the base field, and on the next line for
    // the subclass field.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SignUp1Activity instance, Provider<SignUp1Contract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
