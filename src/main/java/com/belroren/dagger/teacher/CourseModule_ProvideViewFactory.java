package com.belroren.dagger.teacher;

import com.belroren.modules.teacher.course.CourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the CourseFragment held by CourseModule as the teacher page's course tab view.
 */
public final class CourseModule_ProvideViewFactory implements Factory<CourseContract.View> {

    private final CourseModule module;

    public CourseModule_ProvideViewFactory(final CourseModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public CourseContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<CourseContract.View> create(final CourseModule module) {
        return new CourseModule_ProvideViewFactory(module);
    }
}
