/*
 * Assigns a MainPresenter's UserApi and AccountManager fields from their providers; the view is
 * not handled here because the presenter receives it in its constructor.
 */
package com.belroren.modules.home;

import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<UserApi> userApiProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public MainPresenter_MembersInjector(
      Provider<UserApi> userApiProvider, Provider<AccountManager> accountManagerProvider) {  
    // These asserts run only with JVM assertions enabled.
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<UserApi> userApiProvider, Provider<AccountManager> accountManagerProvider) {  
      return new MainPresenter_MembersInjector(userApiProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {  
    // Fails fast on a null presenter before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before updateProfile runs, since it reads accountManager first and
    // then userApi.
    instance.userApi = userApiProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Single-field helpers that skip the null check and leave the other field untouched.
   */
  public static void injectUserApi(
      MainPresenter instance, Provider<UserApi> userApiProvider) {  
    instance.userApi = userApiProvider.get();
  }

  public static void injectAccountManager(
      MainPresenter instance, Provider<AccountManager> accountManagerProvider) {  
    instance.accountManager = accountManagerProvider.get();
  }
}
