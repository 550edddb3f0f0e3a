/*
 * Binds the dialog screen's view, presenter and adapter in the activity scope using static methods
 * only, so no module instance is required.
 */
package com.belroren.dagger.dialog;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.dialog.DialogAdapter;
import com.belroren.modules.dialog.DialogContract;
import com.belroren.modules.dialog.DialogPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DialogModule {

    @PerActivity
    @Provides
    public static DialogContract.View provideView(Activity view) {
        // The activity must implement DialogContract.View, or the cast throws ClassCastException.
        return (DialogContract.View) view;
    }

    @PerActivity
    @Provides
    public static DialogContract.Presenter providePresenter(DialogPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    public static DialogAdapter provideAdapter() {
        // Takes no dependencies, unlike the course adapter, which is built from the activity.
        return new DialogAdapter();
    }

}
