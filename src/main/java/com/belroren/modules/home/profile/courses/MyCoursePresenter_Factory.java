/*
 * Builds a new MyCoursePresenter on each get() call and fills its api, account manager and view
 * fields through the members injector before returning it. Each call gives a fresh presenter, so
 * each one starts its own page counter at 0.
 */
package com.belroren.modules.home.profile.courses;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCoursePresenter_Factory implements Factory<MyCoursePresenter> {
  private final MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector;

  public MyCoursePresenter_Factory(
      MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector) {  
    assert myCoursePresenterMembersInjector != null;
    this.myCoursePresenterMembersInjector = myCoursePresenterMembersInjector;
  }

  @Override
  public MyCoursePresenter get() {  
    // MembersInjectors.injectMembers returns the instance it was given, now injected.
    return MembersInjectors.injectMembers(
        myCoursePresenterMembersInjector, new MyCoursePresenter());
  }

  public static Factory<MyCoursePresenter> create(
      MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector) {  
    return new MyCoursePresenter_Factory(myCoursePresenterMembersInjector);
  }
}
