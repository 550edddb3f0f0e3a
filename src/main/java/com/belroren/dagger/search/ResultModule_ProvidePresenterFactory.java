/*
 * Adapts ResultModule.providePresenter to a Provider for ResultContract.Presenter, keeping nothing
 * between calls besides the module and the presenter provider.
 */
package com.belroren.dagger.search;

import com.belroren.modules.search.result.ResultContract;
import com.belroren.modules.search.result.ResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ResultContract.Presenter to the ResultPresenter built by its own factory.
 */
public final class ResultModule_ProvidePresenterFactory implements Factory<ResultContract.Presenter> {

    private final ResultModule module;
    /**
     * Supplies the ResultPresenter on every get; one instance is shared only if this provider
     * itself returns the same one each time.
     */
    private final Provider<ResultPresenter> presenterProvider;

    public ResultModule_ProvidePresenterFactory(final ResultModule module, final Provider<ResultPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ResultContract.Presenter get() {
        // Throws NullPointerException if the module returns null, so no null presenter is
        // injected.
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ResultContract.Presenter> create(final ResultModule module, final Provider<ResultPresenter> presenterProvider) {
        return new ResultModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
