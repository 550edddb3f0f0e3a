/*
 * Supplies the video detail presenter: get asks the injected provider for a DetailPresenter, hands
 * it to DetailModule.providePresenter and returns the result as a DetailContract.Presenter,
 * throwing if that result is null. The static create method builds an instance from the same two
 * collaborators.
 */
package com.belroren.dagger.video;

import com.belroren.modules.video.detail.DetailContract;
import com.belroren.modules.video.detail.DetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds DetailContract.Presenter to the DetailPresenter built by its own factory.
 */
public final class DetailModule_ProvidePresenterFactory implements Factory<DetailContract.Presenter> {

    private final DetailModule module;
    private final Provider<DetailPresenter> presenterProvider;

    public DetailModule_ProvidePresenterFactory(final DetailModule module, final Provider<DetailPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null module is stored, and
        // the first get fails with a NullPointerException.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DetailContract.Presenter get() {
        // Pulls from the provider on every call, so whether two calls share one presenter depends
        // on how that provider is scoped. A null return throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<DetailContract.Presenter> create(final DetailModule module, final Provider<DetailPresenter> presenterProvider) {
        return new DetailModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
