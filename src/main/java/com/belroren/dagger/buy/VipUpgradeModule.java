/*
 * Binds the VIP upgrade contract types for one activity scope: the activity itself serves as the
 * view, and VipUpgradePresenter serves as the presenter.
 */
package com.belroren.dagger.buy;

import android.app.Activity;

import com.belroren.dagger.PerActivity;
import com.belroren.modules.buy.VipUpgradeContract;
import com.belroren.modules.buy.VipUpgradePresenter;

import dagger.Provides;

@dagger.Module
public class VipUpgradeModule {

  @PerActivity
  @Provides
  public static VipUpgradeContract.View provideView(Activity view) {
    // Throws ClassCastException if the activity does not implement VipUpgradeContract.View.
    return (VipUpgradeContract.View) view;
  }

  @PerActivity
  @Provides
  public static VipUpgradeContract.Presenter providePresenter(VipUpgradePresenter presenter) {
    return presenter;
  }
}
