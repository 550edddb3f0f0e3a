/*
 * Fills a DetailPresenter's injected fields from two providers, asking each provider for a value
 * at the moment of injection. injectMembers sets both fields, while the two static helpers each
 * set one field from a provider passed in.
 */
package com.belroren.modules.video.detail;

import com.belroren.repository.apis.VideoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
  private final Provider<VideoApi> videoApiProvider;
  private final Provider<DetailContract.View> mViewProvider;

  public DetailPresenter_MembersInjector(
      Provider<VideoApi> videoApiProvider, Provider<DetailContract.View> mViewProvider) {
    assert videoApiProvider != null;
    this.videoApiProvider = videoApiProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<DetailPresenter> create(
      Provider<VideoApi> videoApiProvider, Provider<DetailContract.View> mViewProvider) {
    return new DetailPresenter_MembersInjector(videoApiProvider, mViewProvider);
  }

  @Override
  public void injectMembers(DetailPresenter instance) {
    // Rejecting null up front gives a clear message instead of a bare failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so whether presenters share an API or view
    // depends on how the providers are scoped.
    instance.videoApi = videoApiProvider.get();
    instance.mView = mViewProvider.get();
  }

  public static void injectVideoApi(DetailPresenter instance, Provider<VideoApi> videoApiProvider) {
    instance.videoApi = videoApiProvider.get();
  }

  public static void injectMView(
      DetailPresenter instance, Provider<DetailContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
