/*
 * Injects a SearchActivity by passing the search presenter provider to
 * BaseActivity_MembersInjector, which sets the presenter field held by the base activity.
 */
package com.belroren.modules.search;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchContract.Presenter> presenterProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchContract.Presenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
