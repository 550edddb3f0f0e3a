/*
 * Fills a MyFavoritesPresenter's injected fields from two providers, one for the view and one for
 * the video API. injectMembers sets both fields at once, and the static helpers set one field
 * each. The providers are stored at construction and asked for a value on every injection, so
 * whether instances are shared depends on the providers.
 */
package com.belroren.modules.home.profile.favorites;

import com.belroren.repository.apis.VideoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoritesPresenter_MembersInjector
    implements MembersInjector<MyFavoritesPresenter> {
  private final Provider<MyFavoritesContract.View> mViewProvider;

  private final Provider<VideoApi> apiProvider;

  public MyFavoritesPresenter_MembersInjector(
      Provider<MyFavoritesContract.View> mViewProvider, Provider<VideoApi> apiProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyFavoritesPresenter> create(
      Provider<MyFavoritesContract.View> mViewProvider, Provider<VideoApi> apiProvider) {
    return new MyFavoritesPresenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(MyFavoritesPresenter instance) {
    // A null instance is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  /**
   * Sets only the view field from the given provider and does no explicit null check on the
   * instance.
   */
  public static void injectMView(
      MyFavoritesPresenter instance, Provider<MyFavoritesContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(MyFavoritesPresenter instance, Provider<VideoApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
