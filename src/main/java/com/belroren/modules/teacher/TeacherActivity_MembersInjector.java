/*
 * Injects a TeacherActivity for Dagger. injectMembers first sets the presenter held by the base
 * activity, then this class's own presenter field. Each field is filled by a separate get() on the
 * same provider. injectPresenter sets only the subclass field.
 */
package com.belroren.modules.teacher;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherActivity_MembersInjector
    implements MembersInjector<TeacherActivity> {
  private final Provider<TeacherContract.Presenter> presenterProvider;

  public TeacherActivity_MembersInjector(
      Provider<TeacherContract.Presenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherActivity> create(
      Provider<TeacherContract.Presenter> presenterProvider) {
    return new TeacherActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherActivity instance) {
    if (instance == null) {
      // A null activity is rejected with a NullPointerException before either field is set.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TeacherActivity instance, Provider<TeacherContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
