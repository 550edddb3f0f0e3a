package com.belroren.dagger.video;

import com.belroren.modules.video.related.RelatedVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the RelatedVideoFragment held by RelatedVideoModule as the related-videos view.
 */
public final class RelatedVideoModule_ProvideViewFactory implements Factory<RelatedVideoContract.View> {

    private final RelatedVideoModule module;

    public RelatedVideoModule_ProvideViewFactory(final RelatedVideoModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public RelatedVideoContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<RelatedVideoContract.View> create(final RelatedVideoModule module) {
        return new RelatedVideoModule_ProvideViewFactory(module);
    }
}
