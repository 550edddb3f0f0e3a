/*
 * Factory that reads its DaoMaster provider on each get() and passes the value to
 * DownloadModule.provideOfflineVideoStorage, throwing NullPointerException if the result is null.
 */
package com.belroren.dagger.download;

import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideOfflineVideoStorageFactory
    implements Factory<OfflineVideoStorage> {
  private final Provider<DaoMaster> daoMasterProvider;

  public DownloadModule_ProvideOfflineVideoStorageFactory(
      Provider<DaoMaster> daoMasterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // get().
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public OfflineVideoStorage get() {
    // Nothing is cached here: each call builds a new storage, and reuse comes from the
    // ScopedProvider that wraps this factory.
    return Preconditions.checkNotNull(
        DownloadModule.provideOfflineVideoStorage(daoMasterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineVideoStorage> create(Provider<DaoMaster> daoMasterProvider) {
    return new DownloadModule_ProvideOfflineVideoStorageFactory(daoMasterProvider);
  }
}
