/*
 * Binds the search contract's interfaces with static methods, so no module instance is needed. The
 * view comes from the activity itself, and the presenter comes from SearchPresenter.
 */
package com.belroren.dagger.search;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.search.SearchContract;
import com.belroren.modules.search.SearchPresenter;

import dagger.Provides;

@dagger.Module
public class SearchModule {

    @PerActivity
    @Provides
    public static SearchContract.View provideView(Activity activity) {
        // The activity must implement SearchContract.View. Any other activity makes this cast
        // throw ClassCastException.
        return (SearchContract.View) activity;
    }

    @PerActivity
    @Provides
    public static SearchContract.Presenter providePresenter(SearchPresenter presenter) {
        return presenter;
    }


}
