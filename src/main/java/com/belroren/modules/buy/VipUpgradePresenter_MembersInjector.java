/*
 * Fills the three @Inject fields of VipUpgradePresenter from their providers. The factory uses
 * injectMembers, which sets all three at once, while the static inject methods each set one field.
 * Each injection calls get() on the provider again, so whether instances are shared depends on the
 * providers.
 */
package com.belroren.modules.buy;

import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.apis.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipUpgradePresenter_MembersInjector
    implements MembersInjector<VipUpgradePresenter> {
  private final Provider<VipUpgradeContract.View> mViewProvider;
  private final Provider<OrderApi> apiProvider;
  private final Provider<UserApi> userApiProvider;

  public VipUpgradePresenter_MembersInjector(
      Provider<VipUpgradeContract.View> mViewProvider,
      Provider<OrderApi> apiProvider,
      Provider<UserApi> userApiProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<VipUpgradePresenter> create(
      Provider<VipUpgradeContract.View> mViewProvider,
      Provider<OrderApi> apiProvider,
      Provider<UserApi> userApiProvider) {
    return new VipUpgradePresenter_MembersInjector(mViewProvider, apiProvider, userApiProvider);
  }

  @Override
  public void injectMembers(VipUpgradePresenter instance) {
    // Fails at once with a clear message instead of when the first field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, which works because they have package access in the same
    // package.
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
    instance.userApi = userApiProvider.get();
  }

  public static void injectMView(
      VipUpgradePresenter instance, Provider<VipUpgradeContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(VipUpgradePresenter instance, Provider<OrderApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectUserApi(
      VipUpgradePresenter instance, Provider<UserApi> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
