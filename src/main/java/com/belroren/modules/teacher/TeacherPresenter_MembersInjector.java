/*
 * Sets a TeacherPresenter's view, teacher API and account manager from three Dagger providers.
 * injectMembers fills all three fields in one call. The static helpers each fill a single field.
 * Every call fetches a value from its provider again, so sharing depends on how each provider is
 * scoped.
 */
package com.belroren.modules.teacher;

import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.TeacherApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherPresenter_MembersInjector
    implements MembersInjector<TeacherPresenter> {
  private final Provider<TeacherContract.View> mViewProvider;
  private final Provider<TeacherApi> apiProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public TeacherPresenter_MembersInjector(
      Provider<TeacherContract.View> mViewProvider,
      Provider<TeacherApi> apiProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider surfaces only later, when injection calls get() on it.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<TeacherPresenter> create(
      Provider<TeacherContract.View> mViewProvider,
      Provider<TeacherApi> apiProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new TeacherPresenter_MembersInjector(
        mViewProvider, apiProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(TeacherPresenter instance) {
    // A null presenter is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Each static helper sets one field and leaves the others as they are, so a caller can fill a
   * single dependency on its own.
   */
  public static void injectMView(
      TeacherPresenter instance, Provider<TeacherContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(
      TeacherPresenter instance, Provider<TeacherApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectAccountManager(
      TeacherPresenter instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }
}
