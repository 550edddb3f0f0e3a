/*
 * Adapts OfflineModule.providePresenter to a Provider; the component builds it through create and
 * calls get whenever an OfflineContract.Presenter is injected.
 */
package com.belroren.dagger.main;

import com.belroren.modules.home.offline.OfflineContract;
import com.belroren.modules.home.offline.OfflinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds OfflineContract.Presenter to the OfflinePresenter built by its own factory.
 */
public final class OfflineModule_ProvidePresenterFactory implements Factory<OfflineContract.Presenter> {

    private final OfflineModule module;
    /**
     * Queried on each get, so this factory keeps no presenter of its own; sharing depends on how
     * this provider is built.
     */
    private final Provider<OfflinePresenter> presenterProvider;

    public OfflineModule_ProvidePresenterFactory(final OfflineModule module, final Provider<OfflinePresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OfflineContract.Presenter get() {
        // The OfflinePresenter is obtained before the module runs; a null return from the module
        // throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<OfflineContract.Presenter> create(final OfflineModule module, final Provider<OfflinePresenter> presenterProvider) {
        return new OfflineModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
