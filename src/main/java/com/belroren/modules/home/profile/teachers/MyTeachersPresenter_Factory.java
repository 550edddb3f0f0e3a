/*
 * Supplies MyTeachersPresenter instances to the dependency graph. Each get call constructs a new
 * presenter and fills its injected fields through the stored members injector.
 */
package com.belroren.modules.home.profile.teachers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyTeachersPresenter_Factory implements Factory<MyTeachersPresenter> {
  private final MembersInjector<MyTeachersPresenter> myTeachersPresenterMembersInjector;

  public MyTeachersPresenter_Factory(
      MembersInjector<MyTeachersPresenter> myTeachersPresenterMembersInjector) {
    // The assert only runs when Java assertions are enabled, so a null injector is not rejected
    // here.
    assert myTeachersPresenterMembersInjector != null;
    this.myTeachersPresenterMembersInjector = myTeachersPresenterMembersInjector;
  }

  @Override
  public MyTeachersPresenter get() {
    // Builds the presenter with its no-argument constructor and returns it once the view and API
    // fields are set.
    return MembersInjectors.injectMembers(
        myTeachersPresenterMembersInjector, new MyTeachersPresenter());
  }

  public static Factory<MyTeachersPresenter> create(
      MembersInjector<MyTeachersPresenter> myTeachersPresenterMembersInjector) {
    return new MyTeachersPresenter_Factory(myTeachersPresenterMembersInjector);
  }
}
