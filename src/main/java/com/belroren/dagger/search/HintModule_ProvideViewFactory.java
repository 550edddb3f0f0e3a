package com.belroren.dagger.search;

import com.belroren.modules.search.hint.HintContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the HintFragment held by HintModule as the search hint view.
 */
public final class HintModule_ProvideViewFactory implements Factory<HintContract.View> {

    private final HintModule module;

    public HintModule_ProvideViewFactory(final HintModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public HintContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<HintContract.View> create(final HintModule module) {
        return new HintModule_ProvideViewFactory(module);
    }
}
