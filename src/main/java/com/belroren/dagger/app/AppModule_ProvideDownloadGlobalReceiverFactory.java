/*
 * Builds the DownloadGlobalReceiver binding: get() resolves OfflineVideoStorage, which
 * DaggerAppComponent derives from the shared DaoMaster, then calls provideDownloadGlobalReceiver
 * on the held AppModule and rejects a null result.
 */
package com.belroren.dagger.app;

import com.belroren.modules.download.DownloadGlobalReceiver;
import com.belroren.repository.storage.OfflineVideoStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadGlobalReceiverFactory
    implements Factory<DownloadGlobalReceiver> {
  private final AppModule module;
  /**
   * Held as a provider, so the storage, and the database behind it, is resolved only when get()
   * runs and not at construction.
   */
  private final Provider<OfflineVideoStorage> storageProvider;

  public AppModule_ProvideDownloadGlobalReceiverFactory(
      AppModule module, Provider<OfflineVideoStorage> storageProvider) {
    assert module != null;
    this.module = module;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public DownloadGlobalReceiver get() {
    return Preconditions.checkNotNull(
        module.provideDownloadGlobalReceiver(storageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadGlobalReceiver> create(
      AppModule module, Provider<OfflineVideoStorage> storageProvider) {
    return new AppModule_ProvideDownloadGlobalReceiverFactory(module, storageProvider);
  }
}
