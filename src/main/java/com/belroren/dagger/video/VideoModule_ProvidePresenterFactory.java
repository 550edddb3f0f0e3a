/*
 * Turns a VideoPresenter provider into a provider of the presenter contract by passing each
 * presenter through VideoModule.providePresenter, which returns it unchanged. The component wraps
 * this factory, so only one presenter is handed out per component.
 */
package com.belroren.dagger.video;

import com.belroren.modules.video.VideoContract;
import com.belroren.modules.video.VideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvidePresenterFactory implements Factory<VideoContract.Presenter> {
  private final Provider<VideoPresenter> presenterProvider;

  public VideoModule_ProvidePresenterFactory(Provider<VideoPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoContract.Presenter get() {  
    // This factory keeps no instance between calls; each get() pulls from the underlying presenter
    // provider again.
    return Preconditions.checkNotNull(
        VideoModule.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoContract.Presenter> create(Provider<VideoPresenter> presenterProvider) {  
    return new VideoModule_ProvidePresenterFactory(presenterProvider);
  }
}
