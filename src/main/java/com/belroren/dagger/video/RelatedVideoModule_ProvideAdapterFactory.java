/*
 * Adapts RelatedVideoModule.provideAdapter to the provider interface: each get() fetches the
 * activity from its provider, asks the module for an adapter and turns a null result into a
 * NullPointerException.
 */
package com.belroren.dagger.video;

import android.app.Activity;

import com.belroren.modules.video.related.RelatedVideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelatedVideoModule_ProvideAdapterFactory implements Factory<RelatedVideoAdapter> {
  private final RelatedVideoModule module;
  private final Provider<Activity> activityProvider;

  public RelatedVideoModule_ProvideAdapterFactory(RelatedVideoModule module, Provider<Activity> activityProvider) {  
    // These asserts only fire with assertions enabled; otherwise a null module or provider fails
    // later, on the first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RelatedVideoAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RelatedVideoAdapter> create(RelatedVideoModule module, Provider<Activity> activityProvider) {  
    return new RelatedVideoModule_ProvideAdapterFactory(module, activityProvider);
  }
}
