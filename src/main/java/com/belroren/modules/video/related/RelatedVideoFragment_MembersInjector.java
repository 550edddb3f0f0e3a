/*
 * Fills RelatedVideoFragment's injected fields from Dagger providers: the adapter, then the
 * presenter.
 */
package com.belroren.modules.video.related;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedVideoFragment_MembersInjector implements MembersInjector<RelatedVideoFragment> {
  private final Provider<RelatedVideoAdapter> adapterProvider;
  private final Provider<RelatedVideoContract.Presenter> presenterProvider;

  public RelatedVideoFragment_MembersInjector(
      Provider<RelatedVideoAdapter> adapterProvider,
      Provider<RelatedVideoContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RelatedVideoFragment> create(
      Provider<RelatedVideoAdapter> adapterProvider,
      Provider<RelatedVideoContract.Presenter> presenterProvider) {
    return new RelatedVideoFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RelatedVideoFragment instance) {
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
      RelatedVideoFragment instance, Provider<RelatedVideoAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      RelatedVideoFragment instance, Provider<RelatedVideoContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
