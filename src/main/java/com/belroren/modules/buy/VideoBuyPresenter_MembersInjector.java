/*
 * Fills the mView and api fields of VideoBuyPresenter from providers after construction.
 * injectMembers sets both and is called by the presenter factory; the static helpers set one field
 * each.
 */
package com.belroren.modules.buy;

import com.belroren.repository.apis.OrderApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoBuyPresenter_MembersInjector implements MembersInjector<VideoBuyPresenter> {
  private final Provider<VideoBuyContract.View> mViewProvider;

  private final Provider<OrderApi> apiProvider;

  public VideoBuyPresenter_MembersInjector(
      Provider<VideoBuyContract.View> mViewProvider,
      Provider<OrderApi> apiProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<VideoBuyPresenter> create(
      Provider<VideoBuyContract.View> mViewProvider,
      Provider<OrderApi> apiProvider) {
    return new VideoBuyPresenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(VideoBuyPresenter instance) {
    // A null instance throws with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are set after the constructor runs, so the constructor cannot use mView or api;
    // wxpay and alipay rely on both being set.
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  public static void injectMView(VideoBuyPresenter instance, Provider<VideoBuyContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(VideoBuyPresenter instance, Provider<OrderApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
