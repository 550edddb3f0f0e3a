/*
 * Turns HomeModule.providePresenter into a Provider: each get pulls a HomePresenter from
 * presenterProvider, hands it to the module and null-checks what comes back.
 */
package com.belroren.dagger.main;

import com.belroren.modules.home.main.HomeContract;
import com.belroren.modules.home.main.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds HomeContract.Presenter to the HomePresenter built by its own factory.
 */
public final class HomeModule_ProvidePresenterFactory implements Factory<HomeContract.Presenter> {

    private final HomeModule module;
    /**
     * Asked anew on every get, so whether callers share one presenter depends on this provider,
     * not on this factory.
     */
    private final Provider<HomePresenter> presenterProvider;

    public HomeModule_ProvidePresenterFactory(final HomeModule module, final Provider<HomePresenter> presenterProvider) {
        // Asserts run only with assertions enabled; otherwise a null argument is stored and fails
        // later in get.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public HomeContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<HomeContract.Presenter> create(final HomeModule module, final Provider<HomePresenter> presenterProvider) {
        return new HomeModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
