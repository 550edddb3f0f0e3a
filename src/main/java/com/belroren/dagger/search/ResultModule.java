/*
 * Supplies the search results' collaborators: a VideoAdapter bound to the activity, the fragment
 * given at construction as the view, and an interface binding for the presenter. Every method is
 * marked @PerActivity.
 */
package com.belroren.dagger.search;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.search.result.ResultContract;
import com.belroren.modules.search.result.ResultFragment;
import com.belroren.modules.search.result.ResultPresenter;

import dagger.Provides;

@dagger.Module
public class ResultModule {

    private ResultFragment fragment;

    public ResultModule(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public VideoAdapter provideAdapter(Activity activity) {
        // Each call builds a new adapter. Reuse within a component depends on ScopedProvider.
        return new VideoAdapter(activity);
    }

    @PerActivity
    @Provides
    public ResultContract.View provideView() {
        return fragment;
    }

    @PerActivity
    @Provides
    public ResultContract.Presenter providePresenter(ResultPresenter presenter) {
        // Exposes the concrete ResultPresenter through the ResultContract.Presenter interface.
        return presenter;
    }
}
