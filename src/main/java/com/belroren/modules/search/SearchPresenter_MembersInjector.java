/*
 * Sets a SearchPresenter's history storage field from a Dagger provider.
 */
package com.belroren.modules.search;

import com.belroren.repository.storage.SearchHistoryStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SearchHistoryStorage> storageProvider;

  public SearchPresenter_MembersInjector(
      Provider<SearchHistoryStorage> storageProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<SearchHistoryStorage> storageProvider) {
    return new SearchPresenter_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storage = storageProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectStorage(
      SearchPresenter instance, Provider<SearchHistoryStorage> storageProvider) {
    instance.storage = storageProvider.get();
  }
}
