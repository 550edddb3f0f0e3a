/*
 * Fills MyCourseFragment's injected fields from Dagger providers: the course adapter, then the
 * concrete presenter.
 */
package com.belroren.modules.home.profile.courses;

import com.belroren.modules.adapter.CourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseFragment_MembersInjector implements MembersInjector<MyCourseFragment> {
  private final Provider<CourseAdapter> adapterProvider;
  private final Provider<MyCoursePresenter> presenterProvider;

  public MyCourseFragment_MembersInjector(
      Provider<CourseAdapter> adapterProvider,
      Provider<MyCoursePresenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCourseFragment> create(
      Provider<CourseAdapter> adapterProvider,
      Provider<MyCoursePresenter> presenterProvider) {
    return new MyCourseFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyCourseFragment instance) {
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
      MyCourseFragment instance, Provider<CourseAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      MyCourseFragment instance, Provider<MyCoursePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
