/*
 * Puts the provided comment presenter into CommentFragment's field on each injection.
 */
package com.belroren.modules.video.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentContract.Presenter> presenterProvider;

  public CommentFragment_MembersInjector(
      Provider<CommentContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentContract.Presenter> presenterProvider) {
    return new CommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectPresenter(
      CommentFragment instance, Provider<CommentContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
