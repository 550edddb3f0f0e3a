/*
 * Factory that reads the activity from its provider on each get() and casts it to
 * FeedbackContract.View through FeedbackModule.provideView.
 */
package com.belroren.dagger.feedback;

import android.app.Activity;

import com.belroren.modules.feedback.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvideViewFactory implements Factory<FeedbackContract.View> {
  private final Provider<Activity> viewProvider;

  public FeedbackModule_ProvideViewFactory(Provider<Activity> viewProvider) {
    // Checked only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackContract.View get() {
    // A failed cast throws ClassCastException here; a null activity passes the cast and is then
    // rejected by checkNotNull.
    return Preconditions.checkNotNull(
        FeedbackModule.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.View> create(Provider<Activity> viewProvider) {
    return new FeedbackModule_ProvideViewFactory(viewProvider);
  }
}
