/*
 * Wraps the instance method VideoModule.provideAdapter as a Factory: it keeps the module and an
 * Activity provider, and each get() fetches the Activity, asks the module for a VideoAdapter and
 * throws if the result is null.
 */
package com.belroren.dagger.teacher;

import android.app.Activity;

import com.belroren.modules.adapter.VideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideAdapterFactory implements Factory<VideoAdapter> {
  /**
   * Required because provideAdapter is an instance method, unlike the static module calls in the
   * teacher factories.
   */
  private final VideoModule module;
  private final Provider<Activity> activityProvider;

  public VideoModule_ProvideAdapterFactory(
      VideoModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoAdapter> create(
      VideoModule module, Provider<Activity> activityProvider) {
    return new VideoModule_ProvideAdapterFactory(module, activityProvider);
  }
}
