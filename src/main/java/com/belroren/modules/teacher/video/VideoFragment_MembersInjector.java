/*
 * Fills VideoFragment's injected fields from Dagger providers, in the order the teacher component
 * passes them: the adapter, then the presenter.
 */
package com.belroren.modules.teacher.video;

import com.belroren.modules.adapter.VideoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<VideoAdapter> adapterProvider;
  private final Provider<VideoContract.Presenter> presenterProvider;

  public VideoFragment_MembersInjector(
      Provider<VideoAdapter> adapterProvider,
      Provider<VideoContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<VideoAdapter> adapterProvider,
      Provider<VideoContract.Presenter> presenterProvider) {
    return new VideoFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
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
      VideoFragment instance, Provider<VideoAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      VideoFragment instance, Provider<VideoContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
