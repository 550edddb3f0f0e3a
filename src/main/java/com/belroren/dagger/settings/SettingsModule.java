/*
 * Binds the settings contract: the current Activity itself serves as the view, and the
 * Dagger-built SettingsPresenter serves as the presenter.
 */
package com.belroren.dagger.settings;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.setting.SettingsContract;
import com.belroren.modules.setting.SettingsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

    @PerActivity @Provides
    public static SettingsContract.View provideView(Activity view) {
        // The activity must implement SettingsContract.View or this cast throws
        // ClassCastException.
        return (SettingsContract.View) view;
    }

    @PerActivity @Provides
    public static SettingsContract.Presenter providePresenter(SettingsPresenter presenter) {
        return presenter;
    }

}
