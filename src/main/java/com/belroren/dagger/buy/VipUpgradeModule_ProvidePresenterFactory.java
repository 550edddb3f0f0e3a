/*
 * Supplies VipUpgradeContract.Presenter by taking a VipUpgradePresenter from its provider and
 * passing it through the static VipUpgradeModule.providePresenter, rejecting a null result. It
 * holds no instance itself; the component's scoped wrapper keeps one presenter.
 */
package com.belroren.dagger.buy;

import com.belroren.modules.buy.VipUpgradeContract;
import com.belroren.modules.buy.VipUpgradePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipUpgradeModule_ProvidePresenterFactory
    implements Factory<VipUpgradeContract.Presenter> {
  private final Provider<VipUpgradePresenter> presenterProvider;

  public VipUpgradeModule_ProvidePresenterFactory(
      Provider<VipUpgradePresenter> presenterProvider) {
    // Only enforced with assertions enabled; otherwise a null provider is stored and fails in get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VipUpgradeContract.Presenter get() {
    return Preconditions.checkNotNull(
        VipUpgradeModule.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipUpgradeContract.Presenter> create(
      Provider<VipUpgradePresenter> presenterProvider) {
    return new VipUpgradeModule_ProvidePresenterFactory(presenterProvider);
  }
}
