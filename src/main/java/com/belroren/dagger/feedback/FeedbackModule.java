/*
 * Supplies the feedback screen's view and presenter, each kept once per component by @PerActivity.
 * Both methods are static.
 */
package com.belroren.dagger.feedback;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.feedback.FeedbackContract;
import com.belroren.modules.feedback.FeedbackPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {

  @PerActivity
  @Provides
  public static FeedbackContract.View provideView(Activity activity) {
    // Throws ClassCastException unless the activity implements FeedbackContract.View.
    return (FeedbackContract.View) activity;
  }

  @PerActivity
  @Provides
  public static FeedbackContract.Presenter providePresenter(FeedbackPresenter presenter) {
    // Returns the concrete presenter under its contract type.
    return presenter;
  }
}
