/*
 * Turns the Activity from its provider into VipUpgradeContract.View through the static
 * VipUpgradeModule.provideView cast, and rejects a null result with the message below.
 */
package com.belroren.dagger.buy;

import android.app.Activity;

import com.belroren.modules.buy.VipUpgradeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipUpgradeModule_ProvideViewFactory implements Factory<VipUpgradeContract.View> {
  private final Provider<Activity> viewProvider;

  public VipUpgradeModule_ProvideViewFactory(Provider<Activity> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public VipUpgradeContract.View get() {
    // An activity that lacks the view interface fails here with a ClassCastException from the
    // cast.
    return Preconditions.checkNotNull(
        VipUpgradeModule.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipUpgradeContract.View> create(Provider<Activity> viewProvider) {
    return new VipUpgradeModule_ProvideViewFactory(viewProvider);
  }
}
