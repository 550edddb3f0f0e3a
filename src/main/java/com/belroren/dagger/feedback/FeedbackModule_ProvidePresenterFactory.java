/*
 * Factory that takes a FeedbackPresenter from its provider on each get() and returns it as
 * FeedbackContract.Presenter through FeedbackModule.providePresenter, rejecting a null result.
 */
package com.belroren.dagger.feedback;

import com.belroren.modules.feedback.FeedbackContract;
import com.belroren.modules.feedback.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidePresenterFactory
    implements Factory<FeedbackContract.Presenter> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackModule_ProvidePresenterFactory(Provider<FeedbackPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedbackContract.Presenter get() {
    // Nothing is cached: each call reads presenterProvider again, so a shared presenter depends on
    // a ScopedProvider around this factory.
    return Preconditions.checkNotNull(
        FeedbackModule.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.Presenter> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackModule_ProvidePresenterFactory(presenterProvider);
  }
}
