/*
 * Creates a new ProfilePresenter on each get() call. It runs the no-argument constructor, then
 * lets the members injector fill the view and api fields before returning the presenter. Nothing
 * is cached, so two calls give two presenters with separate state.
 */
package com.belroren.modules.home.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

  public ProfilePresenter_Factory(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector) {  
    assert profilePresenterMembersInjector != null;
    this.profilePresenterMembersInjector = profilePresenterMembersInjector;
  }

  @Override
  public ProfilePresenter get() {  
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        profilePresenterMembersInjector, new ProfilePresenter());
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> profilePresenterMembersInjector) {  
    return new ProfilePresenter_Factory(profilePresenterMembersInjector);
  }
}
