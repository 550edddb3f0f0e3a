/*
 * Builds VideoPresenter instances for Dagger in two phases. get() first calls the constructor with
 * a cache server and a view taken from their providers, then hands the new object to the members
 * injector, which fills its field dependencies. The static create() only wraps the three
 * arguments, and nothing is built until get() is called.
 */
package com.belroren.modules.video;

import com.danikula.videocache.HttpProxyCacheServer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> videoPresenterMembersInjector;

  private final Provider<HttpProxyCacheServer> cacheServerProvider;

  private final Provider<VideoContract.View> viewProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<HttpProxyCacheServer> cacheServerProvider,
      Provider<VideoContract.View> viewProvider) {
    // These asserts run only when Java assertions are enabled at run time; otherwise a null
    // argument is stored as is and shows up only when get() uses it.
    assert videoPresenterMembersInjector != null;
    this.videoPresenterMembersInjector = videoPresenterMembersInjector;
    assert cacheServerProvider != null;
    this.cacheServerProvider = cacheServerProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoPresenter get() {
    // Order matters here: the constructor runs before field injection, so videoApi, storage,
    // downloader and accountManager are still unset while VideoPresenter's constructor executes.
    // Each call of get() asks every provider again and returns a new presenter.
    return MembersInjectors.injectMembers(
        videoPresenterMembersInjector,
        new VideoPresenter(cacheServerProvider.get(), viewProvider.get()));
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> videoPresenterMembersInjector,
      Provider<HttpProxyCacheServer> cacheServerProvider,
      Provider<VideoContract.View> viewProvider) {
    return new VideoPresenter_Factory(videoPresenterMembersInjector, cacheServerProvider, viewProvider);
  }
}
