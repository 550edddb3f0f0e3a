package com.belroren.dagger.main;

import com.belroren.modules.home.main.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the HomeFragment held by HomeModule as the home view.
 */
public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {

    private final HomeModule module;

    public HomeModule_ProvideViewFactory(final HomeModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<HomeContract.View> create(final HomeModule module) {
        return new HomeModule_ProvideViewFactory(module);
    }
}
