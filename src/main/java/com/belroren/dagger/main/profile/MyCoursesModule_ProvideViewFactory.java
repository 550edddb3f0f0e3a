package com.belroren.dagger.main.profile;

import com.belroren.modules.home.profile.courses.MyCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the MyCourseFragment held by MyCoursesModule as its view.
 */
public final class MyCoursesModule_ProvideViewFactory implements Factory<MyCourseContract.View> {

    private final MyCoursesModule module;

    public MyCoursesModule_ProvideViewFactory(final MyCoursesModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MyCourseContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<MyCourseContract.View> create(final MyCoursesModule module) {
        return new MyCoursesModule_ProvideViewFactory(module);
    }
}
