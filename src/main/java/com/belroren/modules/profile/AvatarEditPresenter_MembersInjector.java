/*
 * Sets an AvatarEditPresenter's view and API fields from their providers.
 */
package com.belroren.modules.profile;

import com.belroren.repository.apis.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarEditPresenter_MembersInjector implements MembersInjector<AvatarEditPresenter> {
  private final Provider<AvatarEditContract.View> mViewProvider;
  private final Provider<UserApi> userApiProvider;

  public AvatarEditPresenter_MembersInjector(
      Provider<AvatarEditContract.View> mViewProvider,
      Provider<UserApi> userApiProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<AvatarEditPresenter> create(
      Provider<AvatarEditContract.View> mViewProvider,
      Provider<UserApi> userApiProvider) {
    return new AvatarEditPresenter_MembersInjector(mViewProvider, userApiProvider);
  }

  @Override
  public void injectMembers(AvatarEditPresenter instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.userApi = userApiProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectMView(
      AvatarEditPresenter instance, Provider<AvatarEditContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectUserApi(
      AvatarEditPresenter instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
