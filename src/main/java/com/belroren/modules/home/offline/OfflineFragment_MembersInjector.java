/*
 * Fills OfflineFragment's injected fields from Dagger providers: the video adapter, then the
 * presenter.
 */
package com.belroren.modules.home.offline;

import com.belroren.modules.adapter.VideoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineFragment_MembersInjector implements MembersInjector<OfflineFragment> {
  private final Provider<VideoAdapter> adapterProvider;
  private final Provider<OfflineContract.Presenter> presenterProvider;

  public OfflineFragment_MembersInjector(
      Provider<VideoAdapter> adapterProvider,
      Provider<OfflineContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineFragment> create(
      Provider<VideoAdapter> adapterProvider,
      Provider<OfflineContract.Presenter> presenterProvider) {
    return new OfflineFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OfflineFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectAdapter(
      OfflineFragment instance, Provider<VideoAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      OfflineFragment instance, Provider<OfflineContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
