/*
 * Fills a ResultPresenter's injected view and API fields from Dagger providers. injectMembers sets
 * both fields, and the static helpers set one field each. Every call asks its provider again, so
 * whether the same object comes back depends on how that provider is scoped.
 */
package com.belroren.modules.search.result;

import com.belroren.repository.apis.VideoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultPresenter_MembersInjector implements MembersInjector<ResultPresenter> {
  private final Provider<ResultContract.View> mViewProvider;
  private final Provider<VideoApi> apiProvider;

  public ResultPresenter_MembersInjector(
      Provider<ResultContract.View> mViewProvider, Provider<VideoApi> apiProvider) {
    // Both asserts run only when Java assertions are enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ResultPresenter> create(
      Provider<ResultContract.View> mViewProvider, Provider<VideoApi> apiProvider) {
    return new ResultPresenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(ResultPresenter instance) {
    // A null target fails at once with a NullPointerException, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  /**
   * Sets only the view field and leaves the API untouched.
   */
  public static void injectMView(
      ResultPresenter instance, Provider<ResultContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(
      ResultPresenter instance, Provider<VideoApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
