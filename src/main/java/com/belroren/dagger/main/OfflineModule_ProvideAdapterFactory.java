/*
 * Adapts OfflineModule.provideAdapter to a Factory: each get() fetches the Activity, asks the
 * stored module for a VideoAdapter and throws NullPointerException if the module returns null. It
 * keeps the module instance because provideAdapter is not static.
 */
package com.belroren.dagger.main;

import android.app.Activity;

import com.belroren.modules.adapter.VideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideAdapterFactory implements Factory<VideoAdapter> {
  private final OfflineModule module;
  private final Provider<Activity> activityProvider;

  public OfflineModule_ProvideAdapterFactory(OfflineModule module, Provider<Activity> activityProvider) {  
    // These asserts only run with assertions enabled; otherwise a null argument shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoAdapter> create(OfflineModule module, Provider<Activity> activityProvider) {  
    return new OfflineModule_ProvideAdapterFactory(module, activityProvider);
  }
}
