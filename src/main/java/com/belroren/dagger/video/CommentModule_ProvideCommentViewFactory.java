/*
 * Supplies the comment View by asking the held CommentModule for the fragment it was built with,
 * rejecting a null result.
 */
package com.belroren.dagger.video;

import com.belroren.modules.video.comment.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideCommentViewFactory implements Factory<CommentContract.View> {

    private final CommentModule module;

    public CommentModule_ProvideCommentViewFactory(final CommentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CommentContract.View get() {
        // Every call returns that same fragment instance; a module built with null fails here with
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideCommentView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<CommentContract.View> create(final CommentModule module) {
        return new CommentModule_ProvideCommentViewFactory(module);
    }
}
