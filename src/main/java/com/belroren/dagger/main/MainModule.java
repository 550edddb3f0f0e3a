/*
 * Provides main-screen bindings that keep no state, so all three methods are static and need no
 * module instance.
 */
package com.belroren.dagger.main;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.home.MainContract;
import com.belroren.modules.home.MainPresenter;
import com.belroren.modules.home.main.HomeSectionAdapter;

import dagger.Provides;

@dagger.Module
public class MainModule {

    @PerActivity
    @Provides
    public static HomeSectionAdapter provideHomeSectionAdapter(Activity activity) {
        return new HomeSectionAdapter(activity);
    }

    @PerActivity
    @Provides
    public static MainContract.Presenter providePresenter(MainPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    public static MainContract.View provideView(Activity view) {
        // Throws ClassCastException when the bound Activity is not a MainActivity.
        return (MainActivity) view;
    }
}
