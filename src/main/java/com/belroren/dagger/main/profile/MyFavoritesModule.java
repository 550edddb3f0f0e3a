/*
 * Supplies the favorites section's bindings. The contract presenter resolves to the concrete
 * presenter, the view is the fragment given to the constructor, and each call builds a new
 * VideoAdapter for the Activity.
 */
package com.belroren.dagger.main.profile;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.home.profile.favorites.MyFavoritesContract;
import com.belroren.modules.home.profile.favorites.MyFavoritesFragment;
import com.belroren.modules.home.profile.favorites.MyFavoritesPresenter;

import dagger.Provides;

@dagger.Module
public class MyFavoritesModule {

    private MyFavoritesFragment fragment;

    public MyFavoritesModule(MyFavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public MyFavoritesContract.Presenter providePresenter(MyFavoritesPresenter presenter){
        return presenter;
    }
    @PerActivity
    @Provides
    public MyFavoritesContract.View provideView(){
        // Returns the stored fragment as the view, so presenter and fragment share that one
        // object.
        return this.fragment;
    }
    @PerActivity
    @Provides
    public VideoAdapter provideAdapter(Activity activity) {return new VideoAdapter(activity);}
}
