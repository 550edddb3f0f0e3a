/*
 * Fills HomeFragment's injected fields from Dagger providers, in the order the main component
 * passes them: the section adapter, then the presenter.
 */
package com.belroren.modules.home.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeSectionAdapter> adapterProvider;
  private final Provider<HomeContract.Presenter> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeSectionAdapter> adapterProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeSectionAdapter> adapterProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    return new HomeFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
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
      HomeFragment instance, Provider<HomeSectionAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      HomeFragment instance, Provider<HomeContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
