/*
 * Dagger factory that builds VipUpgradePresenter with its no-argument constructor and then fills
 * its injected fields with the given members injector, so each get() returns a new, fully injected
 * instance.
 */
package com.belroren.modules.buy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VipUpgradePresenter_Factory implements Factory<VipUpgradePresenter> {
  private final MembersInjector<VipUpgradePresenter> vipUpgradePresenterMembersInjector;

  public VipUpgradePresenter_Factory(
      MembersInjector<VipUpgradePresenter> vipUpgradePresenterMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert vipUpgradePresenterMembersInjector != null;
    this.vipUpgradePresenterMembersInjector = vipUpgradePresenterMembersInjector;
  }

  @Override
  public VipUpgradePresenter get() {
    // The constructor's AlipayClient exists before the fields are injected.
    return MembersInjectors.injectMembers(
        vipUpgradePresenterMembersInjector, new VipUpgradePresenter());
  }

  public static Factory<VipUpgradePresenter> create(
      MembersInjector<VipUpgradePresenter> vipUpgradePresenterMembersInjector) {
    return new VipUpgradePresenter_Factory(vipUpgradePresenterMembersInjector);
  }
}
