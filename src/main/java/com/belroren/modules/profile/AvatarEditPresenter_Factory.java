/*
 * Builds AvatarEditPresenter instances for Dagger. Each get() constructs a new presenter, then
 * sets its view and API fields through the members injector before returning it.
 */
package com.belroren.modules.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AvatarEditPresenter_Factory implements Factory<AvatarEditPresenter> {
  private final MembersInjector<AvatarEditPresenter> avatarEditPresenterMembersInjector;

  public AvatarEditPresenter_Factory(
      MembersInjector<AvatarEditPresenter> avatarEditPresenterMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert avatarEditPresenterMembersInjector != null;
    this.avatarEditPresenterMembersInjector = avatarEditPresenterMembersInjector;
  }

  @Override
  public AvatarEditPresenter get() {
    return MembersInjectors.injectMembers(
        avatarEditPresenterMembersInjector, new AvatarEditPresenter());
  }

  public static Factory<AvatarEditPresenter> create(
      MembersInjector<AvatarEditPresenter> avatarEditPresenterMembersInjector) {
    return new AvatarEditPresenter_Factory(avatarEditPresenterMembersInjector);
  }
}
