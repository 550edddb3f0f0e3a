/*
 * Adapts HintModule.provideAdapter to a Dagger Factory. Each get() fetches the activity from its
 * provider, builds a new HintAdapter through the module, and rejects null. In the search component
 * it sits behind ScopedProvider, so only the first get() there builds an adapter.
 */
package com.belroren.dagger.search;

import android.app.Activity;

import com.belroren.modules.search.hint.HintAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HintModule_ProvideAdapterFactory implements Factory<HintAdapter> {
  private final HintModule module;
  private final Provider<Activity> activityProvider;

  public HintModule_ProvideAdapterFactory(HintModule module, Provider<Activity> activityProvider) {  
    // With assertions disabled, a null argument is stored anyway, and the failure appears only at
    // get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HintAdapter get() {  
    // The activity is read on every call rather than held here, so any caching belongs to the
    // provider.
    HintAdapter provided = module.provideAdapter(activityProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HintAdapter> create(HintModule module, Provider<Activity> activityProvider) {  
    return new HintModule_ProvideAdapterFactory(module, activityProvider);
  }
}
