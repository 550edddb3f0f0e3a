/*
 * Declares the per-activity injection graph for DialogActivity from ActivityModule, DialogModule
 * and AppComponent. Initializer.init builds it around the given activity and the application's
 * component, and callers then pass the activity to inject.
 */
package com.belroren.dagger.dialog;

import android.app.Activity;

import com.belroren.App;
import com.belroren.dagger.PerActivity;
import com.belroren.dagger.app.AbstractActivityComponent;
import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.dialog.DialogActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, DialogModule.class})
public interface DialogComponent extends AbstractActivityComponent {

    void inject(DialogActivity activity);

    final class Initializer {
        private Initializer() {
        }

        /**
         * Each call yields a new component, so scoped instances are shared only through the
         * returned object.
         */
        public static DialogComponent init(Activity activity) {
            return DaggerDialogComponent.builder()
                    .appComponent(App.app().component())
                    .activityModule(new ActivityModule(activity))
                    .build();
        }
    }
}
