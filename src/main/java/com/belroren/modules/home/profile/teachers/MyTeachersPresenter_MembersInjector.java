/*
 * Fills a MyTeachersPresenter's injected fields from two providers, one for the view and one for
 * the teacher API. injectMembers sets both fields at once, and the static helpers set one field
 * each. The providers are stored at construction and asked for a value on every injection, so
 * whether instances are shared depends on the providers.
 */
package com.belroren.modules.home.profile.teachers;

import com.belroren.repository.apis.TeacherApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeachersPresenter_MembersInjector
    implements MembersInjector<MyTeachersPresenter> {
  private final Provider<MyTeachersContract.View> mViewProvider;

  private final Provider<TeacherApi> apiProvider;

  public MyTeachersPresenter_MembersInjector(
      Provider<MyTeachersContract.View> mViewProvider, Provider<TeacherApi> apiProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyTeachersPresenter> create(
      Provider<MyTeachersContract.View> mViewProvider, Provider<TeacherApi> apiProvider) {
    return new MyTeachersPresenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(MyTeachersPresenter instance) {
    // A null instance is rejected with a NullPointerException before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  /**
   * Sets only the view field from the given provider and does no explicit null check on the
   * instance.
   */
  public static void injectMView(
      MyTeachersPresenter instance, Provider<MyTeachersContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(MyTeachersPresenter instance, Provider<TeacherApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
