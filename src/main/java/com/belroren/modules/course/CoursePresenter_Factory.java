/*
 * Builds CoursePresenter instances on demand: each get() constructs a new presenter with its
 * no-argument constructor and then fills its injected fields through the supplied members
 * injector.
 */
package com.belroren.modules.course;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> coursePresenterMembersInjector;

  public CoursePresenter_Factory(MembersInjector<CoursePresenter> coursePresenterMembersInjector) {
    assert coursePresenterMembersInjector != null;
    this.coursePresenterMembersInjector = coursePresenterMembersInjector;
  }

  @Override
  public CoursePresenter get() {
    // Returns a fresh, fully injected presenter on every call; any sharing depends on how the
    // component scopes this binding.
    return MembersInjectors.injectMembers(coursePresenterMembersInjector, new CoursePresenter());
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> coursePresenterMembersInjector) {
    return new CoursePresenter_Factory(coursePresenterMembersInjector);
  }
}
