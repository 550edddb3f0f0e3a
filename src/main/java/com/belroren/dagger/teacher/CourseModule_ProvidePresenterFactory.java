/*
 * Adapts CourseModule.providePresenter to a Provider whose get combines presenterProvider and the
 * module, with the component building it through create.
 */
package com.belroren.dagger.teacher;

import com.belroren.modules.teacher.course.CourseContract;
import com.belroren.modules.teacher.course.CoursePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds CourseContract.Presenter to the CoursePresenter built by its own factory.
 */
public final class CourseModule_ProvidePresenterFactory implements Factory<CourseContract.Presenter> {

    private final CourseModule module;
    private final Provider<CoursePresenter> presenterProvider;

    /**
     * The two asserts guard the arguments only when assertions are enabled; otherwise a null is
     * kept and fails at the first get.
     */
    public CourseModule_ProvidePresenterFactory(final CourseModule module, final Provider<CoursePresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CourseContract.Presenter get() {
        // Each call asks presenterProvider again, then throws NullPointerException if the module
        // returns null.
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Same result as the constructor.
     */
    public static Factory<CourseContract.Presenter> create(final CourseModule module, final Provider<CoursePresenter> presenterProvider) {
        return new CourseModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
