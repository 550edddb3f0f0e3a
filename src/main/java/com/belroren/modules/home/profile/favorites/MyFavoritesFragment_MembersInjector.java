/*
 * Fills MyFavoritesFragment's injected fields from Dagger providers: the video adapter, then the
 * concrete presenter.
 */
package com.belroren.modules.home.profile.favorites;

import com.belroren.modules.adapter.VideoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoritesFragment_MembersInjector implements MembersInjector<MyFavoritesFragment> {
  private final Provider<VideoAdapter> adapterProvider;
  private final Provider<MyFavoritesPresenter> presenterProvider;

  public MyFavoritesFragment_MembersInjector(
      Provider<VideoAdapter> adapterProvider,
      Provider<MyFavoritesPresenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFavoritesFragment> create(
      Provider<VideoAdapter> adapterProvider,
      Provider<MyFavoritesPresenter> presenterProvider) {
    return new MyFavoritesFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyFavoritesFragment instance) {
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
      MyFavoritesFragment instance, Provider<VideoAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      MyFavoritesFragment instance, Provider<MyFavoritesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
