/*
 * Adapts OfflineModule.provideOfflineVideoStorage to a Factory: each get() fetches a DaoMaster and
 * has the stored module wrap it in a new OfflineVideoStorage, throwing NullPointerException on a
 * null result. The factory caches nothing; DaggerMainComponent wraps it in ScopedProvider to keep
 * one storage object.
 */
package com.belroren.dagger.main;

import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineVideoStorageFactory implements Factory<OfflineVideoStorage> {
  private final OfflineModule module;
  private final Provider<DaoMaster> daoMasterProvider;

  public OfflineModule_ProvideOfflineVideoStorageFactory(OfflineModule module, Provider<DaoMaster> daoMasterProvider) {  
    assert module != null;
    this.module = module;
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public OfflineVideoStorage get() {  
    return Preconditions.checkNotNull(
        module.provideOfflineVideoStorage(daoMasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module explicitly because its provider method needs an instance.
   */
  public static Factory<OfflineVideoStorage> create(OfflineModule module, Provider<DaoMaster> daoMasterProvider) {  
    return new OfflineModule_ProvideOfflineVideoStorageFactory(module, daoMasterProvider);
  }
}
