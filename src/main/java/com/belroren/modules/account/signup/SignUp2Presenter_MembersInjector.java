/*
 * Sets SignUp2Presenter's view and AccountApi fields from two providers. It does this either
 * together through injectMembers or singly through the static helpers.
 */
package com.belroren.modules.account.signup;

import com.belroren.repository.apis.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUp2Presenter_MembersInjector implements MembersInjector<SignUp2Presenter> {
  private final Provider<SignUp2Contract.View> mViewProvider;
  private final Provider<AccountApi> apiProvider;

  public SignUp2Presenter_MembersInjector(
      Provider<SignUp2Contract.View> mViewProvider,
      Provider<AccountApi> apiProvider) {  
    // The asserts are checked only when assertions are enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SignUp2Presenter> create(
      Provider<SignUp2Contract.View> mViewProvider,
      Provider<AccountApi> apiProvider) {  
    return new SignUp2Presenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(SignUp2Presenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before use: sendMessage needs api, and the countdown needs mView.
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  /**
   * These helpers skip the null check that injectMembers does.
   */
  public static void injectMView(SignUp2Presenter instance, Provider<SignUp2Contract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(SignUp2Presenter instance, Provider<AccountApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
