package com.belroren.dagger.main.profile;

import com.belroren.modules.home.profile.favorites.MyFavoritesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the MyFavoritesFragment held by MyFavoritesModule as its view.
 */
public final class MyFavoritesModule_ProvideViewFactory implements Factory<MyFavoritesContract.View> {

    private final MyFavoritesModule module;

    public MyFavoritesModule_ProvideViewFactory(final MyFavoritesModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MyFavoritesContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<MyFavoritesContract.View> create(final MyFavoritesModule module) {
        return new MyFavoritesModule_ProvideViewFactory(module);
    }
}
