/*
 * Sets SignUp1Presenter's view field from a provider. It does this either through injectMembers on
 * a whole instance or through the static injectMView helper.
 */
package com.belroren.modules.account.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUp1Presenter_MembersInjector implements MembersInjector<SignUp1Presenter> {
  private final Provider<SignUp1Contract.View> mViewProvider;

  public SignUp1Presenter_MembersInjector(Provider<SignUp1Contract.View> mViewProvider) {  
    // The assert is checked only when assertions are enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SignUp1Presenter> create(
      Provider<SignUp1Contract.View> mViewProvider) {  
    return new SignUp1Presenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(SignUp1Presenter instance) {  
    // A null instance is rejected with an exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check, so a null instance fails at the field
   * write.
   */
  public static void injectMView(SignUp1Presenter instance, Provider<SignUp1Contract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
