package com.belroren.dagger.search;

import com.belroren.modules.search.result.ResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the ResultFragment held by ResultModule as the search result view.
 */
public final class ResultModule_ProvideViewFactory implements Factory<ResultContract.View> {

    private final ResultModule module;

    public ResultModule_ProvideViewFactory(final ResultModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ResultContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ResultContract.View> create(final ResultModule module) {
        return new ResultModule_ProvideViewFactory(module);
    }
}
