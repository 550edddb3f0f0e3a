/*
 * Fills the api, locator and accountManager fields of an already-built SignUpPresenter from three
 * providers. injectMembers sets all three in one pass and is what the presenter factory calls
 * right after construction. The static inject methods set a single field each for callers that
 * need only one. The fields are written directly, so they must stay visible within this package.
 */
package com.belroren.modules.account.signup;

import com.belroren.managers.AccountManager;
import com.belroren.managers.LocationManager;
import com.belroren.repository.apis.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<AccountApi> apiProvider;

  private final Provider<LocationManager> locatorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SignUpPresenter_MembersInjector(
      Provider<AccountApi> apiProvider,
      Provider<LocationManager> locatorProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert locatorProvider != null;
    this.locatorProvider = locatorProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SignUpPresenter> create(
      Provider<AccountApi> apiProvider,
      Provider<LocationManager> locatorProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SignUpPresenter_MembersInjector(apiProvider, locatorProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // A null presenter is rejected before any provider is called, with a message that names the
    // cause instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so whether presenters share an AccountApi
    // or AccountManager is decided by the provider, not by this class.
    instance.api = apiProvider.get();
    instance.locator = locatorProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectApi(SignUpPresenter instance, Provider<AccountApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectLocator(SignUpPresenter instance, Provider<LocationManager> locatorProvider) {
    instance.locator = locatorProvider.get();
  }

  public static void injectAccountManager(SignUpPresenter instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
