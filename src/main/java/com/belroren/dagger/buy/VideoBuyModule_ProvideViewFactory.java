/*
 * Turns the Activity from its provider into VideoBuyContract.View by calling the static
 * VideoBuyModule.provideView, which casts it; a null result fails with the message below.
 */
package com.belroren.dagger.buy;

import android.app.Activity;

import com.belroren.modules.buy.VideoBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoBuyModule_ProvideViewFactory implements Factory<VideoBuyContract.View> {
  private final Provider<Activity> viewProvider;

  public VideoBuyModule_ProvideViewFactory(Provider<Activity> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoBuyContract.View get() {
    // An activity of the wrong type surfaces here as a ClassCastException from that cast.
    return Preconditions.checkNotNull(
        VideoBuyModule.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoBuyContract.View> create(Provider<Activity> viewProvider) {
    return new VideoBuyModule_ProvideViewFactory(viewProvider);
  }
}
