/*
 * Adapts the static SearchModule.provideView to a Dagger Factory. Each get() fetches the activity
 * and returns it cast to SearchContract.View, turning a null result into a NullPointerException.
 */
package com.belroren.dagger.search;

import android.app.Activity;

import com.belroren.modules.search.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final Provider<Activity> activityProvider;

  public SearchModule_ProvideViewFactory(Provider<Activity> activityProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchContract.View get() {  
    // A ClassCastException from the cast inside provideView propagates out of get() unchanged.
    SearchContract.View provided = SearchModule.provideView(activityProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchContract.View> create(Provider<Activity> activityProvider) {  
    return new SearchModule_ProvideViewFactory(activityProvider);
  }
}
