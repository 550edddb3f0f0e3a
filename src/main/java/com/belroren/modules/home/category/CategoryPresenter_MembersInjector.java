/*
 * Fills CategoryPresenter's view, teacher API and course API fields from three Providers.
 * injectMembers rejects a null instance and then sets all three fields in that order, while each
 * static inject method sets one field with no such check. create is a shorthand for the
 * constructor, which asserts that every provider is non-null.
 */
package com.belroren.modules.home.category;

import com.belroren.repository.apis.CourseApi;
import com.belroren.repository.apis.TeacherApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryPresenter_MembersInjector implements MembersInjector<CategoryPresenter> {
  private final Provider<CategoryContract.View> mViewProvider;

  private final Provider<TeacherApi> teacherApiProvider;

  private final Provider<CourseApi> courseApiProvider;

  public CategoryPresenter_MembersInjector(
      Provider<CategoryContract.View> mViewProvider,
      Provider<TeacherApi> teacherApiProvider,
      Provider<CourseApi> courseApiProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert teacherApiProvider != null;
    this.teacherApiProvider = teacherApiProvider;
    assert courseApiProvider != null;
    this.courseApiProvider = courseApiProvider;
  }

  public static MembersInjector<CategoryPresenter> create(
      Provider<CategoryContract.View> mViewProvider,
      Provider<TeacherApi> teacherApiProvider,
      Provider<CourseApi> courseApiProvider) {
    return new CategoryPresenter_MembersInjector(mViewProvider, teacherApiProvider, courseApiProvider);
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    // A null target fails at once with NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from each provider; whether that yields a shared or a fresh
    // object is up to the provider.
    instance.mView = mViewProvider.get();
    instance.teacherApi = teacherApiProvider.get();
    instance.courseApi = courseApiProvider.get();
  }

  /**
   * Sets the view alone and leaves the two API fields as they are.
   */
  public static void injectMView(
      CategoryPresenter instance, Provider<CategoryContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectTeacherApi(
      CategoryPresenter instance, Provider<TeacherApi> teacherApiProvider) {
    instance.teacherApi = teacherApiProvider.get();
  }

  public static void injectCourseApi(
      CategoryPresenter instance, Provider<CourseApi> courseApiProvider) {
    instance.courseApi = courseApiProvider.get();
  }
}
