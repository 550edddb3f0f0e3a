/*
 * Fills an AvatarEditActivity's injectable fields: the presenter declared on the base activity,
 * through BaseActivity_MembersInjector, and the AccountManager field.
 */
package com.belroren.modules.profile;

import com.belroren.managers.AccountManager;
import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarEditActivity_MembersInjector implements MembersInjector<AvatarEditActivity> {
  private final Provider<AvatarEditContract.Presenter> presenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public AvatarEditActivity_MembersInjector(
      Provider<AvatarEditContract.Presenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<AvatarEditActivity> create(
      Provider<AvatarEditContract.Presenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AvatarEditActivity_MembersInjector(presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(AvatarEditActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectAccountManager(
      AvatarEditActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
