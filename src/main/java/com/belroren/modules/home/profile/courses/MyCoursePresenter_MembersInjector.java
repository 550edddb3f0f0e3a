/*
 * Sets a MyCoursePresenter's three injected fields (the view, the user api and the account
 * manager) from their providers after construction. injectMembers sets all three in one pass and
 * rejects a null instance with NullPointerException. The static helpers set one field each, for
 * callers that inject field by field.
 */
package com.belroren.modules.home.profile.courses;

import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoursePresenter_MembersInjector implements MembersInjector<MyCoursePresenter> {
  private final Provider<MyCourseContract.View> mViewProvider;

  private final Provider<UserApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public MyCoursePresenter_MembersInjector(
      Provider<MyCourseContract.View> mViewProvider,
      Provider<UserApi> apiProvider,
      Provider<AccountManager> accountManagerProvider) {  
    // These asserts only run with assertions enabled; without them a null provider is stored and
    // fails at its first get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<MyCoursePresenter> create(
      Provider<MyCourseContract.View> mViewProvider,
      Provider<UserApi> apiProvider,
      Provider<AccountManager> accountManagerProvider) {  
    return new MyCoursePresenter_MembersInjector(
        mViewProvider, apiProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(MyCoursePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these assignments does not matter, since the presenter uses none of these
    // fields until loadMore runs, and loadMore needs all three.
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Each helper call does a fresh get() on the provider, so calling it again may replace the field
   * with a different object unless the provider returns a shared one.
   */
  public static void injectMView(
      MyCoursePresenter instance, Provider<MyCourseContract.View> mViewProvider) {  
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(
      MyCoursePresenter instance, Provider<UserApi> apiProvider) {  
    instance.api = apiProvider.get();
  }

  public static void injectAccountManager(
      MyCoursePresenter instance, Provider<AccountManager> accountManagerProvider) {  
    instance.accountManager = accountManagerProvider.get();
  }
}
