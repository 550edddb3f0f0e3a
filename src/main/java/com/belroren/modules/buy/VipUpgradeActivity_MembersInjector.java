/*
 * Gives VipUpgradeActivity its presenter by delegating to
 * BaseActivity_MembersInjector.injectPresenter, which sets the presenter field that BaseActivity
 * declares. It runs through the component's inject call in onCreate. A null activity is rejected
 * with a NullPointerException before any field is touched, so no partial injection occurs.
 */
package com.belroren.modules.buy;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipUpgradeActivity_MembersInjector implements MembersInjector<VipUpgradeActivity> {
  private final Provider<VipUpgradeContract.Presenter> presenterProvider;

  public VipUpgradeActivity_MembersInjector(
      Provider<VipUpgradeContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipUpgradeActivity> create(
      Provider<VipUpgradeContract.Presenter> presenterProvider) {
    return new VipUpgradeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipUpgradeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
