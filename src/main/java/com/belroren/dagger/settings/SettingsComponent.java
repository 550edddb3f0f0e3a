/*
 * Builds the Dagger graph for SettingsActivity by joining the application-wide AppComponent with
 * an Activity module and the settings bindings; Initializer.init assembles it for one activity.
 */
package com.belroren.dagger.settings;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.setting.SettingsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {ActivityModule.class, SettingsModule.class})
public interface SettingsComponent extends AbstractActivityComponent {
    void inject(SettingsActivity activity);

    final class Initializer {
        private Initializer(){}

        public static SettingsComponent init(Activity activity) {
            // Each call creates a new component, so @PerActivity instances are shared only within
            // the component one call returns.
            return DaggerSettingsComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }
    }
}
