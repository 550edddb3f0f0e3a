/*
 * Dagger MembersInjector that sets the api field of SignInFragment from a Provider of AccountApi.
 * It works either through injectMembers on an instance holding the provider, or through the static
 * injectApi helper. Each injection calls get once.
 */
package com.belroren.modules.account.signin;

import com.belroren.repository.apis.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AccountApi> apiProvider;

  public SignInFragment_MembersInjector(Provider<AccountApi> apiProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SignInFragment> create(Provider<AccountApi> apiProvider) {  
      return new SignInFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Has no null check; a null instance throws a NullPointerException when the field is written.
   */
  public static void injectApi(SignInFragment instance, Provider<AccountApi> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
