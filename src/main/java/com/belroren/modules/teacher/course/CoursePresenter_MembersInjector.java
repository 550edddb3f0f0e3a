/*
 * Fills CoursePresenter's package-visible @Inject fields from two providers, one for the view and
 * one for TeacherApi. injectMembers writes both fields in one call, while the static helpers write
 * one field each. Providers are queried on every injection, so whether instances are shared
 * depends on their bindings.
 */
package com.belroren.modules.teacher.course;

import com.belroren.repository.apis.TeacherApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePresenter_MembersInjector implements MembersInjector<CoursePresenter> {
  /**
   * Asked for a value each time a presenter is injected rather than once up front.
   */
  private final Provider<CourseContract.View> mViewProvider;
  private final Provider<TeacherApi> apiProvider;

  public CoursePresenter_MembersInjector(
      Provider<CourseContract.View> mViewProvider, Provider<TeacherApi> apiProvider) {  
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CoursePresenter> create(
      Provider<CourseContract.View> mViewProvider, Provider<TeacherApi> apiProvider) {  
      return new CoursePresenter_MembersInjector(mViewProvider, apiProvider);  }

  @Override  
  public void injectMembers(CoursePresenter instance) {  
    // Rejects a null target with an explicit message before any provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
      instance.mView = mViewProvider.get();  
      instance.api = apiProvider.get();  }

  /**
   * Single-field variants that write only mView or only api; unlike injectMembers, they do not
   * check instance for null.
   */
  public static void injectMView(
      CoursePresenter instance, Provider<CourseContract.View> mViewProvider) {  
    instance.mView = mViewProvider.get();  }

  public static void injectApi(
      CoursePresenter instance, Provider<TeacherApi> apiProvider) {  
    instance.api = apiProvider.get();  }

}
