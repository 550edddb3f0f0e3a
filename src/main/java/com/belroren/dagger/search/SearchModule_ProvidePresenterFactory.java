/*
 * Adapts the static SearchModule.providePresenter to a Dagger Factory. Each get() obtains a
 * SearchPresenter, passes it through the module and rejects null. The search component wraps this
 * factory in ScopedProvider to keep one presenter per component.
 */
package com.belroren.dagger.search;

import com.belroren.modules.search.SearchContract;
import com.belroren.modules.search.SearchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModule_ProvidePresenterFactory implements Factory<SearchContract.Presenter> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchModule_ProvidePresenterFactory(Provider<SearchPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchContract.Presenter get() {  
    // The module method is static, so this factory holds no module instance, only the presenter
    // provider.
    SearchContract.Presenter provided = SearchModule.providePresenter(presenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchContract.Presenter> create(Provider<SearchPresenter> presenterProvider) {  
    return new SearchModule_ProvidePresenterFactory(presenterProvider);
  }
}
