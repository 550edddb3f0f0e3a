/*
 * Injects a ProfileEditActivity by passing the presenter provider to BaseActivity_MembersInjector,
 * which sets the presenter field held by the base activity.
 */
package com.belroren.modules.profile;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<ProfileEditContract.Presenter> presenterProvider;

  public ProfileEditActivity_MembersInjector(
      Provider<ProfileEditContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(
      Provider<ProfileEditContract.Presenter> presenterProvider) {
    return new ProfileEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
