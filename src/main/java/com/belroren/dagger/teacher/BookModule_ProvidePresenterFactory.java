/*
 * Adapts BookModule.providePresenter to a Provider: each get asks presenterProvider for a
 * BookPresenter, passes it to the module, and null-checks the result.
 */
package com.belroren.dagger.teacher;

import com.belroren.modules.teacher.book.BookContract;
import com.belroren.modules.teacher.book.BookPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds BookContract.Presenter to the BookPresenter built by its own factory.
 */
public final class BookModule_ProvidePresenterFactory implements Factory<BookContract.Presenter> {

    private final BookModule module;
    /**
     * No presenter is cached here; whether repeated get calls share one presenter rests on this
     * provider and the module.
     */
    private final Provider<BookPresenter> presenterProvider;

    public BookModule_ProvidePresenterFactory(final BookModule module, final Provider<BookPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BookContract.Presenter get() {
        // presenterProvider.get() runs first as the argument; a null return from the module then
        // throws NullPointerException.
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<BookContract.Presenter> create(final BookModule module, final Provider<BookPresenter> presenterProvider) {
        return new BookModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
