/*
 * Declares the activity-scoped injector for FeedbackActivity, depending on AppComponent and using
 * ActivityModule and FeedbackModule. Initializer creates one from an Activity and the
 * application's component.
 */
package com.belroren.dagger.feedback;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.feedback.FeedbackActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = {AppComponent.class},
    modules = {ActivityModule.class, FeedbackModule.class})
public interface FeedbackComponent extends AbstractActivityComponent {

  public void inject(FeedbackActivity activity);

  public static final class Initializer {

    private Initializer() {
    }

    /**
     * Every call builds a separate component, so its scoped presenter and view are new. The
     * activity must implement FeedbackContract.View, or the cast fails when the view is first
     * needed.
     */
    public static FeedbackComponent init(Activity context) {
      return DaggerFeedbackComponent.builder()
        .appComponent(App.app().component())
        .activityModule(new ActivityModule(context))
        .build();
    }
  }
}
