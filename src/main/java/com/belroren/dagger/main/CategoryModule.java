/*
 * Supplies the category screen's bindings: the fragment given to the constructor is returned as
 * the category view, and an injected CategoryPresenter is returned as the category presenter
 * interface.
 */
package com.belroren.dagger.main;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.home.category.CategoryContract;
import com.belroren.modules.home.category.CategoryFragment;
import com.belroren.modules.home.category.CategoryPresenter;

import dagger.Provides;

@dagger.Module
public class CategoryModule {

    private CategoryFragment fragment;

    public CategoryModule(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public CategoryContract.Presenter providePresenter(CategoryPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    public CategoryContract.View provideView() {
        return fragment;
    }
}
