/*
 * Fills MyTeachersFragment's injected fields from Dagger providers: the teacher adapter, then the
 * concrete presenter.
 */
package com.belroren.modules.home.profile.teachers;

import com.belroren.modules.adapter.TeacherAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeachersFragment_MembersInjector implements MembersInjector<MyTeachersFragment> {
  private final Provider<TeacherAdapter> adapterProvider;
  private final Provider<MyTeachersPresenter> presenterProvider;

  public MyTeachersFragment_MembersInjector(
      Provider<TeacherAdapter> adapterProvider,
      Provider<MyTeachersPresenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTeachersFragment> create(
      Provider<TeacherAdapter> adapterProvider,
      Provider<MyTeachersPresenter> presenterProvider) {
    return new MyTeachersFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyTeachersFragment instance) {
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
      MyTeachersFragment instance, Provider<TeacherAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      MyTeachersFragment instance, Provider<MyTeachersPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
