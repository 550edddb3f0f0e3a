package com.belroren.dagger.video;

import com.belroren.modules.video.detail.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the DetailFragment held by DetailModule as the video detail view.
 */
public final class DetailModule_ProvideViewFactory implements Factory<DetailContract.View> {

    private final DetailModule module;

    public DetailModule_ProvideViewFactory(final DetailModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public DetailContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<DetailContract.View> create(final DetailModule module) {
        return new DetailModule_ProvideViewFactory(module);
    }
}
