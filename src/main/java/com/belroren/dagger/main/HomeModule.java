/*
 * Supplies the home screen's bindings: the HomeFragment given to the constructor is returned as
 * the home view, and the injected HomePresenter is returned as the home presenter interface.
 */
package com.belroren.dagger.main;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.home.main.HomeContract;
import com.belroren.modules.home.main.HomeFragment;
import com.belroren.modules.home.main.HomePresenter;

import dagger.Provides;

@dagger.Module
public class HomeModule {

    private HomeFragment fragment;

    public HomeModule(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @PerActivity
    @Provides
    public HomeContract.Presenter providePresenter(HomePresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    public HomeContract.View provideView() {
        return fragment;
    }
}
