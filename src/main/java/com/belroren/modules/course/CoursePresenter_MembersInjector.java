/*
 * Assigns CoursePresenter's view and API fields from providers. injectMembers sets both fields,
 * while the static helpers set one field each.
 */
package com.belroren.modules.course;

import com.belroren.repository.apis.CourseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePresenter_MembersInjector implements MembersInjector<CoursePresenter> {
  private final Provider<CourseContract.View> mViewProvider;

  private final Provider<CourseApi> apiProvider;

  public CoursePresenter_MembersInjector(
      Provider<CourseContract.View> mViewProvider,
      Provider<CourseApi> apiProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(CoursePresenter instance) {
    // A null target throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is assigned before the API, and both are taken fresh from their providers on every
    // call.
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  public static MembersInjector<CoursePresenter> create(
      Provider<CourseContract.View> mViewProvider,
      Provider<CourseApi> apiProvider) {
    return new CoursePresenter_MembersInjector(mViewProvider, apiProvider);
  }

  public static void injectMView(CoursePresenter instance, Provider<CourseContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(CoursePresenter instance, Provider<CourseApi> apiProvider) {
    instance.api = apiProvider.get();
  }
}
