package com.belroren.dagger.main.profile;

import com.belroren.modules.home.profile.ProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the ProfileFragment held by ProfileModule as the profile view.
 */
public final class ProfileModule_ProvideViewFactory implements Factory<ProfileContract.View> {

    private final ProfileModule module;

    public ProfileModule_ProvideViewFactory(final ProfileModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ProfileContract.View> create(final ProfileModule module) {
        return new ProfileModule_ProvideViewFactory(module);
    }
}
