package com.belroren.dagger.teacher;

import com.belroren.modules.teacher.video.VideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the VideoFragment held by VideoModule as the teacher page's video tab view.
 */
public final class VideoModule_ProvideViewFactory implements Factory<VideoContract.View> {

    private final VideoModule module;

    public VideoModule_ProvideViewFactory(final VideoModule module) {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public VideoContract.View get() {
        // Returns the fragment held by the module; a module built with null fails here.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<VideoContract.View> create(final VideoModule module) {
        return new VideoModule_ProvideViewFactory(module);
    }
}
