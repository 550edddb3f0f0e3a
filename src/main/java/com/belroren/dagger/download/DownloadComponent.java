/*
 * Declares the activity-scoped injector for DownloadActivity, with AppComponent as a dependency
 * and ActivityModule and DownloadModule as its modules. Initializer builds one from an Activity
 * and the application's component.
 */
package com.belroren.dagger.download;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.download.DownloadActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = {AppComponent.class},
    modules = {ActivityModule.class, DownloadModule.class})
public interface DownloadComponent extends AbstractActivityComponent {

  public void inject(DownloadActivity activity);

  public static final class Initializer {

    private Initializer() {
    }

    /**
     * Each call creates a new component, so scoped objects such as the presenter and storage are
     * fresh for each call. The activity must implement DownloadContract.View, or the view cast
     * fails when the view is first requested.
     */
    public static DownloadComponent init(Activity context) {
      return DaggerDownloadComponent.builder()
        .appComponent(App.app().component())
        .activityModule(new ActivityModule(context))
        .build();
    }
  }
}
