/*
 * Supplies the comment Presenter. Each get() takes a CommentPresenter from the wrapped provider
 * and routes it through provideCommentPresenter on the held CommentModule instance, rejecting a
 * null result.
 */
package com.belroren.dagger.video;

import com.belroren.modules.video.comment.CommentContract;
import com.belroren.modules.video.comment.CommentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentPresenterFactory implements Factory<CommentContract.Presenter> {

    /**
     * The module instance is needed because provideCommentPresenter is an instance method, unlike
     * the static sign-up module methods.
     */
    private final CommentModule module;
    private final Provider<CommentPresenter> presenterProvider;

    public CommentModule_ProvideCommentPresenterFactory(final CommentModule module, final Provider<CommentPresenter> presenterProvider) {
        // These checks run only with assertions enabled; otherwise a null argument fails later, on
        // the first get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public CommentContract.Presenter get() {
        // The module returns its argument as is, so null here comes from the presenter provider
        // and raises NullPointerException.
        return Preconditions.checkNotNull(
                module.provideCommentPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<CommentContract.Presenter> create(final CommentModule module, final Provider<CommentPresenter> presenterProvider) {
        return new CommentModule_ProvideCommentPresenterFactory(module, presenterProvider);
    }
}
