/*
 * Fills the injectable fields of a FeedbackActivity from one presenter provider: the presenter of
 * the base class through BaseActivity_MembersInjector, and this class's own presenter field.
 */
package com.belroren.modules.feedback;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackContract.Presenter> presenterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackContract.Presenter> presenterProvider) {  
    // The assert runs only with JVM assertions enabled; otherwise a null provider fails later, at
    // the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackContract.Presenter> presenterProvider) {  
      return new FeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // A separate get() call fills the field declared on FeedbackActivity; whether it returns the
    // same object as the base-class injection depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FeedbackActivity instance, Provider<FeedbackContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
