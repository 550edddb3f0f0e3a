/*
 * Fills a MainActivity's injectable fields from two providers: the presenter declared on the base
 * activity through BaseActivity_MembersInjector, and the AccountManager field. onCreate relies on
 * both being set before it checks login and calls the presenter.
 */
package com.belroren.modules.home;

import com.belroren.managers.AccountManager;
import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainContract.Presenter> presenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public MainActivity_MembersInjector(
      Provider<MainContract.Presenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {  
    // These asserts run only with JVM assertions enabled; otherwise a null provider fails at its
    // first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainContract.Presenter> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {  
      return new MainActivity_MembersInjector(presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Sets only the AccountManager and leaves the presenter as it was.
   */
  public static void injectAccountManager(
      MainActivity instance, Provider<AccountManager> accountManagerProvider) {  
    instance.accountManager = accountManagerProvider.get();
  }
}
