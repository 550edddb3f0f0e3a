/*
 * Declares the activity-scoped graph for the video purchase screen, depending on AppComponent and
 * using ActivityModule and VideoBuyModule; Initializer builds it from an Activity in one call.
 */
package com.belroren.dagger.buy;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.buy.VideoBuyActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {ActivityModule.class, VideoBuyModule.class})
public interface VideoBuyComponent extends AbstractActivityComponent {

  void inject(VideoBuyActivity activity);

  /**
   * Common init
   */
  final class Initializer {
    private Initializer() {} // No instances.

    public static VideoBuyComponent init(Activity activity) {
      // Each init call builds a new component, so scoped objects such as the presenter are shared
      // only within the returned instance.
      return DaggerVideoBuyComponent.builder()
          .appComponent(App.app().component())
          .activityModule(new ActivityModule(activity))
          .build();
    }
  }
}
