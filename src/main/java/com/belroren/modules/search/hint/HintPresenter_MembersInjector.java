/*
 * Sets HintPresenter's injected fields from three providers. injectMembers fills the API, storage
 * and view fields on one instance. The static inject methods each fill a single field from a
 * provider passed in. A provider is asked on every injection, so whether instances are shared
 * depends on each provider.
 */
package com.belroren.modules.search.hint;

import com.belroren.repository.apis.SearchApi;
import com.belroren.repository.storage.SearchHistoryStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HintPresenter_MembersInjector implements MembersInjector<HintPresenter> {
  private final Provider<SearchApi> apiProvider;
  private final Provider<SearchHistoryStorage> storageProvider;
  private final Provider<HintContract.View> mViewProvider;

  public HintPresenter_MembersInjector(
      Provider<SearchApi> apiProvider,
      Provider<SearchHistoryStorage> storageProvider,
      Provider<HintContract.View> mViewProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<HintPresenter> create(
      Provider<SearchApi> apiProvider,
      Provider<SearchHistoryStorage> storageProvider,
      Provider<HintContract.View> mViewProvider) {
      return new HintPresenter_MembersInjector(
          apiProvider, storageProvider, mViewProvider);
  }

  @Override
  public void injectMembers(HintPresenter instance) {
    // Rejects a null target up front with a message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are set here, before the presenter is used, because load reads api, storage
    // and mView.
    instance.api = apiProvider.get();
    instance.storage = storageProvider.get();
    instance.mView = mViewProvider.get();
  }

  /**
   * Unlike injectMembers, these methods have no null check on the instance, so a null instance
   * throws a NullPointerException at the assignment.
   */
  public static void injectApi(HintPresenter instance, Provider<SearchApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectStorage(HintPresenter instance, Provider<SearchHistoryStorage> storageProvider) {
    instance.storage = storageProvider.get();
  }

  public static void injectMView(HintPresenter instance, Provider<HintContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
