/*
 * Implements SignUpComponent by wiring providers once in initialize: AccountApi, LocationManager
 * and AccountManager are fetched from the parent AppComponent on each request and passed through a
 * members injector, while the cached Activity and the cached view built from it go to the
 * presenter factory alongside that injector. A cached presenter provider then supplies
 * SignUpActivity through inject(). Builder demands an ActivityModule and an AppComponent before
 * build().
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.managers.AccountManager;
import com.belroren.managers.LocationManager;
import com.belroren.modules.account.signup.SignUpActivity;
import com.belroren.modules.account.signup.SignUpActivity_MembersInjector;
import com.belroren.modules.account.signup.SignUpContract;
import com.belroren.modules.account.signup.SignUpPresenter;
import com.belroren.modules.account.signup.SignUpPresenter_Factory;
import com.belroren.modules.account.signup.SignUpPresenter_MembersInjector;
import com.belroren.repository.apis.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSignUpComponent implements SignUpComponent {
  private Provider<Activity> activityProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private MembersInjector<SignUpPresenter> signUpPresenterMembersInjector;

  private Provider<SignUpContract.View> provideViewProvider;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  private Provider<SignUpContract.Presenter> providePresenterProvider;

  private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

  private DaggerSignUpComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached, so activity(), the view factory and the presenter factory share one Activity.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Not cached: each get() calls appComponent.accountApi() again and throws if it returns null.
    this.accountApiProvider =
        new Factory<AccountApi>() {
          // Copied from the builder when wiring, so later builder changes do not reach this
          // factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountApi get() {
            return Preconditions.checkNotNull(
                appComponent.accountApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for LocationManager: each request goes back to the parent component.
    this.locationManagerProvider =
        new Factory<LocationManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LocationManager get() {
            return Preconditions.checkNotNull(
                appComponent.locationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for AccountManager.
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                appComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs all three parent-backed providers, so it comes after them.
    this.signUpPresenterMembersInjector =
        SignUpPresenter_MembersInjector.create(accountApiProvider, locationManagerProvider, accountManagerProvider);

    // Only needs activityProvider; it must precede signUpPresenterProvider, which reads it.
    this.provideViewProvider =
        ScopedProvider.create(SignUpModule_ProvideViewFactory.create(activityProvider));

    // Takes the injector plus the Activity and view providers, so all three must be assigned
    // above.
    this.signUpPresenterProvider =
        SignUpPresenter_Factory.create(signUpPresenterMembersInjector, activityProvider, provideViewProvider);

    // Caching here gives one SignUpContract.Presenter per component, shared by every inject call.
    this.providePresenterProvider =
        ScopedProvider.create(SignUpModule_ProvidePresenterFactory.create(signUpPresenterProvider));

    // Assigned last because it reads the cached presenter provider.
    this.signUpActivityMembersInjector =
        SignUpActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(SignUpActivity activity) {
    signUpActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SignUpComponent build() {
      // Both checks run before construction, so initialize never reads a missing dependency;
      // messages use the canonical class name.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null throws at set time, so build() fails only when this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not required in the component implementation.
     * This method is a no-op.
     */
    @Deprecated
    public Builder signUpModule(SignUpModule signUpModule) {
      // A null argument still throws even though the module is not kept.
      Preconditions.checkNotNull(signUpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
