/*
 * Declares the activity-scoped graph for the VIP upgrade screen, depending on AppComponent and
 * using ActivityModule and VipUpgradeModule; Initializer builds it from an Activity in a single
 * call.
 */
package com.belroren.dagger.buy;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.buy.VipUpgradeActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {ActivityModule.class, VipUpgradeModule.class})
public interface VipUpgradeComponent extends AbstractActivityComponent {

  void inject(VipUpgradeActivity activity);

  /**
   * Common init
   */
  final class Initializer {
    private Initializer() {} // No instances.

    public static VipUpgradeComponent init(Activity activity) {
      // Every call returns a new component, so scoped objects such as the presenter are shared
      // only within that instance.
      return DaggerVipUpgradeComponent.builder()
          .appComponent(App.app().component())
          .activityModule(new ActivityModule(activity))
          .build();
    }
  }
}
