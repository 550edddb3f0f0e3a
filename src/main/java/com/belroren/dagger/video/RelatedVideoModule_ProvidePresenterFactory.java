/*
 * Supplies the related-videos presenter. get pulls a RelatedVideoPresenter from the injected
 * provider, passes it through RelatedVideoModule.providePresenter and returns it as a
 * RelatedVideoContract.Presenter. It throws if the module returns null. The static create method
 * wraps the constructor with the same two arguments.
 */
package com.belroren.dagger.video;

import com.belroren.modules.video.related.RelatedVideoContract;
import com.belroren.modules.video.related.RelatedVideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds RelatedVideoContract.Presenter to the RelatedVideoPresenter built by its own factory.
 */
public final class RelatedVideoModule_ProvidePresenterFactory implements Factory<RelatedVideoContract.Presenter> {

    private final RelatedVideoModule module;
    private final Provider<RelatedVideoPresenter> presenterProvider;

    public RelatedVideoModule_ProvidePresenterFactory(final RelatedVideoModule module, final Provider<RelatedVideoPresenter> presenterProvider) {
        // With assertions disabled this check is skipped, and a null module or provider only fails
        // later, inside get.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RelatedVideoContract.Presenter get() {
        // The provider is asked again on each call; a null result from the module throws
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<RelatedVideoContract.Presenter> create(final RelatedVideoModule module, final Provider<RelatedVideoPresenter> presenterProvider) {
        return new RelatedVideoModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
