/*
 * Adapts MainModule.provideHomeSectionAdapter to a Factory: each get() asks activityProvider for
 * the Activity, builds a new adapter through the static module method and rejects a null result
 * with NullPointerException.
 */
package com.belroren.dagger.main;

import android.app.Activity;

import com.belroren.modules.home.main.HomeSectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideHomeSectionAdapterFactory implements Factory<HomeSectionAdapter> {
  private final Provider<Activity> activityProvider;

  public MainModule_ProvideHomeSectionAdapterFactory(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeSectionAdapter get() {  
    return Preconditions.checkNotNull(
        MainModule.provideHomeSectionAdapter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static module methods need no instance, so create takes only the activity provider.
   */
  public static Factory<HomeSectionAdapter> create(Provider<Activity> activityProvider) {  
    return new MainModule_ProvideHomeSectionAdapterFactory(activityProvider);
  }
}
