/*
 * Fills CourseFragment's injected fields from Dagger providers, in the order the teacher component
 * passes them: the adapter, then the presenter.
 */
package com.belroren.modules.teacher.course;

import com.belroren.modules.adapter.CourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<CourseAdapter> adapterProvider;
  private final Provider<CourseContract.Presenter> presenterProvider;

  public CourseFragment_MembersInjector(
      Provider<CourseAdapter> adapterProvider,
      Provider<CourseContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<CourseAdapter> adapterProvider,
      Provider<CourseContract.Presenter> presenterProvider) {
    return new CourseFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectAdapter(
      CourseFragment instance, Provider<CourseAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      CourseFragment instance, Provider<CourseContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
