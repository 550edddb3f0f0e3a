/*
 * Supplies the video view by taking the activity from its provider and casting it in
 * VideoModule.provideView on every get(), so the cast, and any ClassCastException, happens at that
 * call rather than at construction.
 */
package com.belroren.dagger.video;

import android.app.Activity;

import com.belroren.modules.video.VideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideViewFactory implements Factory<VideoContract.View> {
  private final Provider<Activity> activityProvider;

  public VideoModule_ProvideViewFactory(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoContract.View get() {  
    // When the component builds this factory, the activity provider is scoped, so repeated calls
    // cast the same activity.
    return Preconditions.checkNotNull(
        VideoModule.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoContract.View> create(Provider<Activity> activityProvider) {  
    return new VideoModule_ProvideViewFactory(activityProvider);
  }
}
