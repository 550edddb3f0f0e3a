/*
 * Supplies CoursePresenter instances to the dependency graph. Each get constructs a new presenter
 * with its no-argument constructor, then sets its injected fields through the members injector
 * passed to create.
 */
package com.belroren.modules.teacher.course;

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
    // Each call returns a new instance with view and API already set, so no caller receives a
    // presenter before injection is done.
    return MembersInjectors.injectMembers(coursePresenterMembersInjector, new CoursePresenter());  }

  /**
   * Static entry point wrapping the given injector; the constructor asserts it is non-null.
   */
  public static Factory<CoursePresenter> create(MembersInjector<CoursePresenter> coursePresenterMembersInjector) {  
    return new CoursePresenter_Factory(coursePresenterMembersInjector);  }

}
