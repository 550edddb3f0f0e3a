/*
 * Assigns a FeedbackPresenter's view and SettingsApi fields from two providers, either together
 * through injectMembers or one at a time through the static helpers.
 */
package com.belroren.modules.feedback;

import com.belroren.repository.apis.SettingsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<FeedbackContract.View> mViewProvider;
  private final Provider<SettingsApi> apiProvider;

  public FeedbackPresenter_MembersInjector(
      Provider<FeedbackContract.View> mViewProvider, Provider<SettingsApi> apiProvider) {  
    // These asserts run only with JVM assertions enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<FeedbackContract.View> mViewProvider, Provider<SettingsApi> apiProvider) {  
      return new FeedbackPresenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {  
    // Rejecting null up front gives a clear message instead of a failure on the first field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // feedback() uses both the view and the api, so both must be set before the presenter is used.
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  /**
   * The static helpers set one field each and skip the null check done by injectMembers.
   */
  public static void injectMView(
      FeedbackPresenter instance, Provider<FeedbackContract.View> mViewProvider) {  
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(
      FeedbackPresenter instance, Provider<SettingsApi> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
