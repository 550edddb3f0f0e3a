/*
 * Builds TeacherPresenter instances for Dagger. Each get() constructs a new presenter, then sets
 * its view, API and account manager through the members injector before returning it.
 */
package com.belroren.modules.teacher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeacherPresenter_Factory implements Factory<TeacherPresenter> {
  private final MembersInjector<TeacherPresenter> teacherPresenterMembersInjector;

  public TeacherPresenter_Factory(
      MembersInjector<TeacherPresenter> teacherPresenterMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert teacherPresenterMembersInjector != null;
    this.teacherPresenterMembersInjector = teacherPresenterMembersInjector;
  }

  @Override
  public TeacherPresenter get() {
    return MembersInjectors.injectMembers(
        teacherPresenterMembersInjector, new TeacherPresenter());
  }

  public static Factory<TeacherPresenter> create(
      MembersInjector<TeacherPresenter> teacherPresenterMembersInjector) {
    return new TeacherPresenter_Factory(teacherPresenterMembersInjector);
  }
}
