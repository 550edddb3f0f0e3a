/*
 * Adapts VideoModule.providePresenter to a Provider: get obtains a VideoPresenter, passes it
 * through the module and returns it once null-checked.
 */
package com.belroren.dagger.teacher;

import com.belroren.modules.teacher.video.VideoContract;
import com.belroren.modules.teacher.video.VideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds VideoContract.Presenter to the VideoPresenter built by its own factory.
 */
public final class VideoModule_ProvidePresenterFactory implements Factory<VideoContract.Presenter> {

    private final VideoModule module;
    /**
     * Read on every get; this factory holds no presenter, so sharing one depends on this provider.
     */
    private final Provider<VideoPresenter> presenterProvider;

    public VideoModule_ProvidePresenterFactory(final VideoModule module, final Provider<VideoPresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public VideoContract.Presenter get() {
        // A null from the module throws NullPointerException carrying the message below rather
        // than being injected.
        return Preconditions.checkNotNull(
                module.providePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static creator matching the constructor.
     */
    public static Factory<VideoContract.Presenter> create(final VideoModule module, final Provider<VideoPresenter> presenterProvider) {
        return new VideoModule_ProvidePresenterFactory(module, presenterProvider);
    }
}
