/*
 * Binds the video comment contract: the module holds the CommentFragment it is built with and
 * returns it as the View, while the Presenter comes from an injectable CommentPresenter.
 */
package com.belroren.dagger.video;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.video.comment.CommentContract;
import com.belroren.modules.video.comment.CommentFragment;
import com.belroren.modules.video.comment.CommentPresenter;

import dagger.Provides;

@dagger.Module
public class CommentModule {

    /**
     * This is set only at construction; a null fragment makes every View request fail in the view
     * factory's null check.
     */
    private CommentFragment fragment;

    public CommentModule(final CommentFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public CommentContract.View provideCommentView() {
        return fragment;
    }

    @PerActivity
    @Provides
    public CommentContract.Presenter provideCommentPresenter(final CommentPresenter presenter) {
        return presenter;
    }
}
