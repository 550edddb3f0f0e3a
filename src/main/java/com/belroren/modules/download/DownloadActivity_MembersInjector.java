/*
 * Fills the activity's injected fields from providers that are captured once at construction. The
 * presenter is set through the base activity's injector, then the adapter and storage are written
 * directly into the package-visible fields. Every injectMembers call asks each provider for a
 * value, so whether instances are shared depends on how the providers are scoped.
 */
package com.belroren.modules.download;

import com.belroren.modules.BaseActivity_MembersInjector;
import com.belroren.repository.storage.OfflineVideoStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadActivity_MembersInjector
    implements MembersInjector<DownloadActivity> {
  private final Provider<DownloadContract.Presenter> presenterProvider;

  private final Provider<DownloadAdapter> adapterProvider;

  private final Provider<OfflineVideoStorage> storageProvider;

  public DownloadActivity_MembersInjector(
      Provider<DownloadContract.Presenter> presenterProvider,
      Provider<DownloadAdapter> adapterProvider,
      Provider<OfflineVideoStorage> storageProvider) {
    // These null checks are asserts, so they run only when assertions are enabled; a null provider
    // otherwise fails later, on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<DownloadActivity> create(
      Provider<DownloadContract.Presenter> presenterProvider,
      Provider<DownloadAdapter> adapterProvider,
      Provider<OfflineVideoStorage> storageProvider) {
    return new DownloadActivity_MembersInjector(
        presenterProvider, adapterProvider, storageProvider);
  }

  @Override
  public void injectMembers(DownloadActivity instance) {
    // A null target is rejected right away, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
    instance.storage = storageProvider.get();
  }

  /**
   * These static helpers each set a single field from its provider and leave the other fields
   * untouched.
   */
  public static void injectAdapter(
      DownloadActivity instance, Provider<DownloadAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectStorage(
      DownloadActivity instance, Provider<OfflineVideoStorage> storageProvider) {
    instance.storage = storageProvider.get();
  }
}
