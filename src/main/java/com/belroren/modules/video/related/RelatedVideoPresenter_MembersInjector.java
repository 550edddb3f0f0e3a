/*
 * Sets a RelatedVideoPresenter's view and video API fields from providers. injectMembers sets
 * both, view first, while the static helpers each set one field from a provider the caller passes
 * in.
 */
package com.belroren.modules.video.related;

import com.belroren.repository.apis.VideoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedVideoPresenter_MembersInjector
    implements MembersInjector<RelatedVideoPresenter> {
  /**
   * The fields hold providers rather than values, so a new value is requested each time a
   * presenter is injected.
   */
  private final Provider<RelatedVideoContract.View> mViewProvider;
  private final Provider<VideoApi> videoApiProvider;

  public RelatedVideoPresenter_MembersInjector(
      Provider<RelatedVideoContract.View> mViewProvider, Provider<VideoApi> videoApiProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert videoApiProvider != null;
    this.videoApiProvider = videoApiProvider;
  }

  public static MembersInjector<RelatedVideoPresenter> create(
      Provider<RelatedVideoContract.View> mViewProvider, Provider<VideoApi> videoApiProvider) {
    return new RelatedVideoPresenter_MembersInjector(mViewProvider, videoApiProvider);
  }

  @Override
  public void injectMembers(RelatedVideoPresenter instance) {
    // Rejecting null explicitly gives a clear message instead of a failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.videoApi = videoApiProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check the instance for null.
   */
  public static void injectMView(
      RelatedVideoPresenter instance, Provider<RelatedVideoContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectVideoApi(
      RelatedVideoPresenter instance, Provider<VideoApi> videoApiProvider) {
    instance.videoApi = videoApiProvider.get();
  }
}
