/*
 * Sets the two field dependencies of a constructed CommentPresenter, videoApi and accountManager,
 * from their providers. injectMembers() sets both, and it is the step CommentPresenter_Factory
 * runs right after construction. The static inject methods set one field each for callers that
 * supply a provider directly.
 */
package com.belroren.modules.video.comment;

import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.VideoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<VideoApi> videoApiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public CommentPresenter_MembersInjector(
      Provider<VideoApi> videoApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert videoApiProvider != null;
    this.videoApiProvider = videoApiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<CommentPresenter> create(
      Provider<VideoApi> videoApiProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new CommentPresenter_MembersInjector(videoApiProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    // A null presenter fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both are needed before use: loadMore and sendComment dereference videoApi, and sendComment
    // reads accountManager first.
    instance.videoApi = videoApiProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * These setters skip the null check done in injectMembers().
   */
  public static void injectVideoApi(CommentPresenter instance, Provider<VideoApi> videoApiProvider) {
    instance.videoApi = videoApiProvider.get();
  }

  public static void injectAccountManager(CommentPresenter instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
