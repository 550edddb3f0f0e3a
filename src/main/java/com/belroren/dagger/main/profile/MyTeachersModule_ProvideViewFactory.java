package com.belroren.dagger.main.profile;

import com.belroren.modules.home.profile.teachers.MyTeachersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the MyTeachersFragment held by MyTeachersModule as its view.
 */
public final class MyTeachersModule_ProvideViewFactory implements Factory<MyTeachersContract.View> {

    private final MyTeachersModule module;

    public MyTeachersModule_ProvideViewFactory(final MyTeachersModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MyTeachersContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<MyTeachersContract.View> create(final MyTeachersModule module) {
        return new MyTeachersModule_ProvideViewFactory(module);
    }
}
