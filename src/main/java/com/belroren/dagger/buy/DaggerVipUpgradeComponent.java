/*
 * Builds the per-activity object graph for the VIP upgrade screen and injects it into a
 * VipUpgradeActivity. The Builder requires an ActivityModule and an AppComponent before build. The
 * activity is cast to the view, and OrderApi and UserApi come from the app component; all three go
 * into the presenter's member injector. The scoped presenter provider then feeds the activity
 * injector, so one activity, view and presenter live per component, while both APIs are fetched
 * again on every request.
 */
package com.belroren.dagger.buy;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.buy.VipUpgradeActivity;
import com.belroren.modules.buy.VipUpgradeActivity_MembersInjector;
import com.belroren.modules.buy.VipUpgradeContract;
import com.belroren.modules.buy.VipUpgradePresenter;
import com.belroren.modules.buy.VipUpgradePresenter_Factory;
import com.belroren.modules.buy.VipUpgradePresenter_MembersInjector;
import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.apis.UserApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerVipUpgradeComponent implements VipUpgradeComponent {
  private Provider<Activity> activityProvider;

  private Provider<VipUpgradeContract.View> provideViewProvider;

  private Provider<OrderApi> orderApiProvider;

  private Provider<UserApi> userApiProvider;

  private MembersInjector<VipUpgradePresenter> vipUpgradePresenterMembersInjector;

  private Provider<VipUpgradePresenter> vipUpgradePresenterProvider;

  private Provider<VipUpgradeContract.Presenter> providePresenterProvider;

  private MembersInjector<VipUpgradeActivity> vipUpgradeActivityMembersInjector;

  private DaggerVipUpgradeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider keeps the first Activity it gets, so activity() and the view below share one
    // instance within this component.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.provideViewProvider = ScopedProvider.create(VipUpgradeModule_ProvideViewFactory.create(activityProvider));
    // Unscoped: each get calls appComponent.orderApi() again, and any reuse of the returned
    // OrderApi is up to the app component.
    this.orderApiProvider =
        new Factory<OrderApi>() {
          // Reads builder.appComponent once here, so later changes to the builder do not reach
          // this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderApi get() {
            return Preconditions.checkNotNull(
                appComponent.orderApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // UserApi is wired like OrderApi, read fresh from the app component on each get and rejected
    // if null.
    this.userApiProvider =
        new Factory<UserApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each presenter the factory below creates gets its view, OrderApi and UserApi through these
    // three providers.
    this.vipUpgradePresenterMembersInjector =
        VipUpgradePresenter_MembersInjector.create(provideViewProvider, orderApiProvider, userApiProvider);
    this.vipUpgradePresenterProvider = VipUpgradePresenter_Factory.create(vipUpgradePresenterMembersInjector);
    // Wrapping the unscoped presenter factory in ScopedProvider makes the first presenter the only
    // one this component hands out.
    this.providePresenterProvider =
        ScopedProvider.create(VipUpgradeModule_ProvidePresenterFactory.create(vipUpgradePresenterProvider));
    this.vipUpgradeActivityMembersInjector =
        VipUpgradeActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(VipUpgradeActivity activity) {
    // The first call creates the presenter and its view; repeated calls on the same component
    // reuse that presenter.
    vipUpgradeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public VipUpgradeComponent build() {
      // Checking in build rather than in the setters lets callers set modules in any order and
      // still fail fast when one is missing.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipUpgradeComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder vipUpgradeModule(VipUpgradeModule vipUpgradeModule) {
      // Null is still rejected, even though the argument is otherwise ignored.
      Preconditions.checkNotNull(vipUpgradeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
