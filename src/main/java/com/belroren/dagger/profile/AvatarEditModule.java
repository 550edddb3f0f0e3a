/*
 * Binds the avatar edit contract interfaces for one activity scope: the hosting activity serves as
 * the View and the injected AvatarEditPresenter serves as the Presenter.
 */
package com.belroren.dagger.profile;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.profile.AvatarEditActivity;
import com.belroren.modules.profile.AvatarEditContract;
import com.belroren.modules.profile.AvatarEditPresenter;

import dagger.Provides;

@dagger.Module
public class AvatarEditModule {
    @PerActivity
    @Provides
    public static AvatarEditContract.View provideView(Activity view) {
        // Throws ClassCastException unless the activity in scope is an AvatarEditActivity.
        return (AvatarEditActivity) view;
    }

    @PerActivity
    @Provides
    public static AvatarEditContract.Presenter providePresenter(AvatarEditPresenter presenter) {
        // Static, like provideView, so the component never needs an instance of this module.
        return presenter;
    }
}
