/*
 * Builds CommentPresenter for Dagger. get() constructs it with the view from viewProvider, then
 * runs the members injector to set videoApi and accountManager before returning it. create() only
 * stores the two arguments.
 */
package com.belroren.modules.video.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> commentPresenterMembersInjector;

  private final Provider<CommentContract.View> viewProvider;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<CommentContract.View> viewProvider) {
    assert commentPresenterMembersInjector != null;
    this.commentPresenterMembersInjector = commentPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommentPresenter get() {
    // Until the injector has run, videoApi and accountManager are null, so the constructor must
    // not use them. Each get() builds a new presenter.
    return MembersInjectors.injectMembers(
        commentPresenterMembersInjector, new CommentPresenter(viewProvider.get()));
  }

  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<CommentContract.View> viewProvider) {
    return new CommentPresenter_Factory(commentPresenterMembersInjector, viewProvider);
  }
}
