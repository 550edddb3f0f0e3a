/*
 * Sets a SettingsPresenter's view field from a Dagger provider. injectMembers and the static
 * injectMView both fetch a value from the provider on every call, so whether the view is shared
 * depends on how that provider is scoped.
 */
package com.belroren.modules.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector
    implements MembersInjector<SettingsPresenter> {
  private final Provider<SettingsContract.View> mViewProvider;

  public SettingsPresenter_MembersInjector(
      Provider<SettingsContract.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<SettingsContract.View> mViewProvider) {
    return new SettingsPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // A null presenter is rejected with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
  }

  public static void injectMView(
      SettingsPresenter instance, Provider<SettingsContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
