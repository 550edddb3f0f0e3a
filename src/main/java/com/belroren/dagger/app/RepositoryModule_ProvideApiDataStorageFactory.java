/*
 * Builds an ApiDataStorage on each get call by taking a DaoMaster from its provider and passing it
 * to the module's provideApiDataStorage method, rejecting a null result.
 */
package com.belroren.dagger.app;

import com.belroren.repository.storage.ApiDataStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideApiDataStorageFactory implements Factory<ApiDataStorage> {
  private final RepositoryModule module;
  private final Provider<DaoMaster> daoMasterProvider;

  public RepositoryModule_ProvideApiDataStorageFactory(
      RepositoryModule module, Provider<DaoMaster> daoMasterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails on the first get.
    assert module != null;
    this.module = module;
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public ApiDataStorage get() {
    return Preconditions.checkNotNull(
        module.provideApiDataStorage(daoMasterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; it adds no checks beyond the constructor's.
   */
  public static Factory<ApiDataStorage> create(
      RepositoryModule module, Provider<DaoMaster> daoMasterProvider) {
    return new RepositoryModule_ProvideApiDataStorageFactory(module, daoMasterProvider);
  }
}
