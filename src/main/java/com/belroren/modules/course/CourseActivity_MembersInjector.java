/*
 * Fills CourseActivity's injected fields from Dagger providers: first the presenter through the
 * base class injector, then the adapter. Each call to injectMembers asks the providers again, so
 * the scope of the bindings decides whether instances are shared.
 */
package com.belroren.modules.course;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  private final Provider<CourseContract.Presenter> presenterProvider;

  private final Provider<CourseAdapter> adapterProvider;

  public CourseActivity_MembersInjector(
      Provider<CourseContract.Presenter> presenterProvider,
      Provider<CourseAdapter> adapterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CourseActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<CourseActivity> create(
      Provider<CourseContract.Presenter> presenterProvider,
      Provider<CourseAdapter> adapterProvider) {
    return new CourseActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Sets only the adapter field, for callers that inject members one at a time.
   */
  public static void injectAdapter(CourseActivity instance, Provider<CourseAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
