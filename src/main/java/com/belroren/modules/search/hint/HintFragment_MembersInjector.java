/*
 * Fills HintFragment's injected fields from Dagger providers: the hint adapter, then the concrete
 * presenter.
 */
package com.belroren.modules.search.hint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HintFragment_MembersInjector implements MembersInjector<HintFragment> {
  private final Provider<HintAdapter> adapterProvider;
  private final Provider<HintPresenter> presenterProvider;

  public HintFragment_MembersInjector(
      Provider<HintAdapter> adapterProvider,
      Provider<HintPresenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HintFragment> create(
      Provider<HintAdapter> adapterProvider,
      Provider<HintPresenter> presenterProvider) {
    return new HintFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HintFragment instance) {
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
      HintFragment instance, Provider<HintAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      HintFragment instance, Provider<HintPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
