/*
 * Adapts ResultModule.provideAdapter to a Dagger Factory. Each get() fetches the activity, builds
 * a new VideoAdapter through the module, and rejects null. The search component caches it with
 * ScopedProvider, so injected result fragments share a single adapter.
 */
package com.belroren.dagger.search;

import android.app.Activity;

import com.belroren.modules.adapter.VideoAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultModule_ProvideAdapterFactory implements Factory<VideoAdapter> {
  private final ResultModule module;
  private final Provider<Activity> activityProvider;

  public ResultModule_ProvideAdapterFactory(ResultModule module, Provider<Activity> activityProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null is stored and surfaces
    // at get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoAdapter get() {  
    // Fetching the activity here, instead of in the constructor, defers creating it until an
    // adapter is first needed.
    VideoAdapter provided = module.provideAdapter(activityProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VideoAdapter> create(ResultModule module, Provider<Activity> activityProvider) {  
    return new ResultModule_ProvideAdapterFactory(module, activityProvider);
  }
}
