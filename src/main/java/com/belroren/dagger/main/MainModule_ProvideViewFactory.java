/*
 * Adapts MainModule.provideView to a Factory: each get() fetches the Activity from viewProvider
 * and returns it cast to the main view, turning a null result into NullPointerException.
 */
package com.belroren.dagger.main;

import android.app.Activity;

import com.belroren.modules.home.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideViewFactory implements Factory<MainContract.View> {
  private final Provider<Activity> viewProvider;

  public MainModule_ProvideViewFactory(Provider<Activity> viewProvider) {  
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainContract.View get() {  
    return Preconditions.checkNotNull(
        MainModule.provideView(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.View> create(Provider<Activity> viewProvider) {  
    return new MainModule_ProvideViewFactory(viewProvider);
  }
}
