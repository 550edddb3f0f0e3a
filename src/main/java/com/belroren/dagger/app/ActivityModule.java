package com.belroren.dagger.app;

import android.app.Activity;

import com.belroren.dagger.PerActivity;

import dagger.Provides;

/**
 * Supplies the Activity a per-screen component is built for; every *Component.Initializer passes
 * its activity in, and the components' view bindings cast it to their contract's View.
 */
@dagger.Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    public Activity activity() {
        return activity;
    }
}
