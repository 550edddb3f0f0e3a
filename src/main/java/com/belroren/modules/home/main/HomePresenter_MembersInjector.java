/*
 * Fills HomePresenter's view and API fields from two Providers, either both at once through
 * injectMembers or one at a time through the static methods. The constructor asserts that each
 * provider is non-null, and create only wraps the constructor.
 */
package com.belroren.modules.home.main;

import com.belroren.repository.apis.HomeApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeContract.View> mViewProvider;

  private final Provider<HomeApi> apiProvider;

  public HomePresenter_MembersInjector(
      Provider<HomeContract.View> mViewProvider, Provider<HomeApi> apiProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<HomeContract.View> mViewProvider, Provider<HomeApi> apiProvider) {
    return new HomePresenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // A null target throws at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  public static void injectMView(
      HomePresenter instance, Provider<HomeContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  /**
   * Sets the API alone, with no null check on the instance.
   */
  public static void injectApi(HomePresenter instance, Provider<HomeApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
