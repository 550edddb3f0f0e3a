package com.belroren.dagger.main;

import com.belroren.modules.home.offline.OfflineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the OfflineFragment held by OfflineModule as the offline view.
 */
public final class OfflineModule_ProvideViewFactory implements Factory<OfflineContract.View> {

    private final OfflineModule module;

    public OfflineModule_ProvideViewFactory(final OfflineModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public OfflineContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<OfflineContract.View> create(final OfflineModule module) {
        return new OfflineModule_ProvideViewFactory(module);
    }
}
