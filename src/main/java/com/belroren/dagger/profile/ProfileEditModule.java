/*
 * Binds the profile edit contract interfaces for one activity scope: the hosting activity becomes
 * the View and the injected ProfileEditPresenter becomes the Presenter.
 */
package com.belroren.dagger.profile;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.profile.ProfileEditActivity;
import com.belroren.modules.profile.ProfileEditContract;
import com.belroren.modules.profile.ProfileEditPresenter;

import dagger.Provides;

@dagger.Module
public class ProfileEditModule {
    @PerActivity
    @Provides
    public static ProfileEditContract.View provideView(Activity view) {
        // Throws ClassCastException unless the activity in scope is a ProfileEditActivity.
        return (ProfileEditActivity) view;
    }

    @PerActivity
    @Provides
    public static ProfileEditContract.Presenter providePresenter(ProfileEditPresenter presenter) {
        // Static, so no module instance is needed to call it.
        return presenter;
    }
}
