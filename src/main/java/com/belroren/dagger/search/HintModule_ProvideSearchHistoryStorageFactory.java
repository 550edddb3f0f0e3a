/*
 * Adapts HintModule.provideSearchHistoryStorage to a Dagger Factory. Each get() obtains a
 * DaoMaster, passes it to the module and returns the resulting storage, rejecting null. The search
 * component wraps it in ScopedProvider, so the hint and search presenters share one storage.
 */
package com.belroren.dagger.search;

import com.belroren.repository.storage.SearchHistoryStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HintModule_ProvideSearchHistoryStorageFactory implements Factory<SearchHistoryStorage> {
  private final HintModule module;
  private final Provider<DaoMaster> daoMasterProvider;

  public HintModule_ProvideSearchHistoryStorageFactory(HintModule module, Provider<DaoMaster> daoMasterProvider) {  
    assert module != null;
    this.module = module;
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public SearchHistoryStorage get() {  
    // In the search component, daoMasterProvider asks AppComponent for a DaoMaster on each call.
    // This line runs once only because the result is scoped.
    SearchHistoryStorage provided = module.provideSearchHistoryStorage(daoMasterProvider.get());
    // A null from the module becomes a NullPointerException here instead of reaching an injected
    // field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchHistoryStorage> create(HintModule module, Provider<DaoMaster> daoMasterProvider) {  
    return new HintModule_ProvideSearchHistoryStorageFactory(module, daoMasterProvider);
  }
}
