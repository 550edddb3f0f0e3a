/*
 * Adapts ProfileModule.providePresenter to a Provider: get obtains a ProfilePresenter, passes it
 * to the module and returns the module's result after a null check.
 */
package com.belroren.dagger.main.profile;

import com.belroren.modules.home.profile.ProfileContract;
import com.belroren.modules.home.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ProfileContract.Presenter to the ProfilePresenter built by its own factory.
 */
public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfileContract.Presenter> {

    private final ProfileModule module;
    private final Provider<ProfilePresenter> presenterProvider;

    public ProfileModule_ProvidePresenterFactory(final ProfileModule module, final Provider<ProfilePresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        // The asserts fire only when assertions are enabled, so in a normal build a null module or
        // provider surfaces as a NullPointerException inside get.
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ProfileContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static entry point for the component; it does the same as the constructor.
     */
    public static Factory<ProfileContract.Presenter> create(final ProfileModule module, final Provider<ProfilePresenter> presenterProvider) {
        return new ProfileModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
