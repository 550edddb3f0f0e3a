package com.belroren.dagger.main;

import com.belroren.modules.home.category.CategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the CategoryFragment held by CategoryModule as the category view.
 */
public final class CategoryModule_ProvideViewFactory implements Factory<CategoryContract.View> {

    private final CategoryModule module;

    public CategoryModule_ProvideViewFactory(final CategoryModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public CategoryContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<CategoryContract.View> create(final CategoryModule module) {
        return new CategoryModule_ProvideViewFactory(module);
    }
}
