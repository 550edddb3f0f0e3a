/*
 * Builds ProfileEditPresenter instances for Dagger. Each get() constructs a new presenter, then
 * sets its view and API fields through the members injector before returning it.
 */
package com.belroren.modules.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileEditPresenter_Factory implements Factory<ProfileEditPresenter> {
  private final MembersInjector<ProfileEditPresenter> profileEditPresenterMembersInjector;

  public ProfileEditPresenter_Factory(
      MembersInjector<ProfileEditPresenter> profileEditPresenterMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert profileEditPresenterMembersInjector != null;
    this.profileEditPresenterMembersInjector = profileEditPresenterMembersInjector;
  }

  @Override
  public ProfileEditPresenter get() {
    return MembersInjectors.injectMembers(
        profileEditPresenterMembersInjector, new ProfileEditPresenter());
  }

  public static Factory<ProfileEditPresenter> create(
      MembersInjector<ProfileEditPresenter> profileEditPresenterMembersInjector) {
    return new ProfileEditPresenter_Factory(profileEditPresenterMembersInjector);
  }
}
