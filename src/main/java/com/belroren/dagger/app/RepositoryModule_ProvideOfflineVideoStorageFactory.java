/*
 * Produces an OfflineVideoStorage on each get by passing the DaoMaster its provider returns to the
 * module's provideOfflineVideoStorage method. A null from that method is rejected with a
 * NullPointerException instead of being returned.
 */
package com.belroren.dagger.app;

import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOfflineVideoStorageFactory
    implements Factory<OfflineVideoStorage> {
  private final RepositoryModule module;
  private final Provider<DaoMaster> daoMasterProvider;

  public RepositoryModule_ProvideOfflineVideoStorageFactory(
      RepositoryModule module, Provider<DaoMaster> daoMasterProvider) {
    // Both checks run only with assertions enabled; without them a null is kept and shows up as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public OfflineVideoStorage get() {
    return Preconditions.checkNotNull(
        module.provideOfflineVideoStorage(daoMasterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineVideoStorage> create(
      RepositoryModule module, Provider<DaoMaster> daoMasterProvider) {
    return new RepositoryModule_ProvideOfflineVideoStorageFactory(module, daoMasterProvider);
  }
}
