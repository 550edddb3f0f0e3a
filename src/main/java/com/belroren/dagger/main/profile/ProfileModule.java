/*
 * Binds the profile screen's presenter contract to ProfilePresenter and its view contract to the
 * fragment passed to the constructor.
 */
package com.belroren.dagger.main.profile;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.home.profile.ProfileContract;
import com.belroren.modules.home.profile.ProfileFragment;
import com.belroren.modules.home.profile.ProfilePresenter;

import dagger.Provides;

@dagger.Module
public class ProfileModule {
    private ProfileFragment fragment;

    public ProfileModule(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public ProfileContract.Presenter providePresenter(ProfilePresenter presenter){
        return presenter;
    }
    @PerActivity
    @Provides
    public ProfileContract.View provideView(){
        // Returns the stored fragment as the view, so presenter and fragment share that one
        // object.
        return this.fragment;
    }

}
