package com.belroren.dagger.teacher;

import com.belroren.modules.teacher.book.BookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the BookFragment held by BookModule as the teacher page's book tab view.
 */
public final class BookModule_ProvideViewFactory implements Factory<BookContract.View> {

    private final BookModule module;

    public BookModule_ProvideViewFactory(final BookModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BookContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<BookContract.View> create(final BookModule module) {
        return new BookModule_ProvideViewFactory(module);
    }
}
