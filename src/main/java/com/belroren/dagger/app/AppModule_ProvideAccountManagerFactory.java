/*
 * Creates the AccountManager binding by resolving ApiDataStorage from its provider and passing it
 * to the AppModule instance's provideAccountManager. DaggerAppComponent wraps this factory in a
 * ScopedProvider, so the storage lookup and construction happen only on the first request.
 */
package com.belroren.dagger.app;

import com.belroren.managers.AccountManager;
import com.belroren.repository.storage.ApiDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;
  private final Provider<ApiDataStorage> apiDataStorageProvider;

  public AppModule_ProvideAccountManagerFactory(
      AppModule module, Provider<ApiDataStorage> apiDataStorageProvider) {
    // Both asserts act only with assertions enabled, so otherwise a null argument surfaces later
    // at get().
    assert module != null;
    this.module = module;
    assert apiDataStorageProvider != null;
    this.apiDataStorageProvider = apiDataStorageProvider;
  }

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.provideAccountManager(apiDataStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(
      AppModule module, Provider<ApiDataStorage> apiDataStorageProvider) {
    return new AppModule_ProvideAccountManagerFactory(module, apiDataStorageProvider);
  }
}
