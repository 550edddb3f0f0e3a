/*
 * Fills the network monitor, account manager and download receiver fields of an App instance from
 * three providers passed in at construction. create() and the constructor only store the
 * providers. Nothing is fetched until injectMembers() runs, which calls each provider's get()
 * once, in field order. The static inject methods each set a single field, for callers that hold
 * their own provider.
 */
package com.belroren;

import com.belroren.managers.AccountManager;
import com.belroren.managers.NetworkMonitor;
import com.belroren.modules.download.DownloadGlobalReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<NetworkMonitor> monitorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DownloadGlobalReceiver> receiverProvider;

  public App_MembersInjector(
      Provider<NetworkMonitor> monitorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DownloadGlobalReceiver> receiverProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert monitorProvider != null;
    this.monitorProvider = monitorProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  public static MembersInjector<App> create(
      Provider<NetworkMonitor> monitorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DownloadGlobalReceiver> receiverProvider) {
    return new App_MembersInjector(monitorProvider, accountManagerProvider, receiverProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.monitor = monitorProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.receiver = receiverProvider.get();
  }

  /**
   * Unlike injectMembers(), these helpers do not test instance for null, so a null App throws at
   * the field assignment.
   */
  public static void injectMonitor(App instance, Provider<NetworkMonitor> monitorProvider) {
    instance.monitor = monitorProvider.get();
  }

  public static void injectAccountManager(
      App instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectReceiver(
      App instance, Provider<DownloadGlobalReceiver> receiverProvider) {
    instance.receiver = receiverProvider.get();
  }
}
