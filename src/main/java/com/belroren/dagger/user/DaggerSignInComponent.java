/*
 * Implements SignInComponent by wiring a provider graph once, in initialize: the Activity from
 * ActivityModule is cached, the view is that Activity cast by SignInModule, AccountApi and
 * AccountManager are fetched from the parent AppComponent on each request, and a cached presenter
 * is built from these four. inject() fills SignInActivity with that presenter and SignInFragment
 * with AccountApi. Builder requires an ActivityModule and an AppComponent before build().
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.managers.AccountManager;
import com.belroren.modules.account.signin.SignInActivity;
import com.belroren.modules.account.signin.SignInActivity_MembersInjector;
import com.belroren.modules.account.signin.SignInContract;
import com.belroren.modules.account.signin.SignInFragment;
import com.belroren.modules.account.signin.SignInFragment_MembersInjector;
import com.belroren.modules.account.signin.SignInPresenter;
import com.belroren.modules.account.signin.SignInPresenter_Factory;
import com.belroren.repository.apis.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSignInComponent implements SignInComponent {
  private Provider<Activity> activityProvider;

  private Provider<SignInContract.View> provideViewProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<SignInPresenter> signInPresenterProvider;

  private Provider<SignInContract.Presenter> providePresenterProvider;

  private MembersInjector<SignInActivity> signInActivityMembersInjector;

  private MembersInjector<SignInFragment> signInFragmentMembersInjector;

  private DaggerSignInComponent(Builder builder) {
    assert builder != null;
    // Runs in the constructor, so every provider exists before any accessor or inject call;
    // build() has already checked both builder fields.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first result, so activity() and every dependent share one Activity
    // for this component's lifetime.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must follow activityProvider, which it reads; the cast in SignInModule.provideView throws
    // ClassCastException if the Activity is not a SignInActivity.
    this.provideViewProvider =
        ScopedProvider.create(SignInModule_ProvideViewFactory.create(activityProvider));

    // Not cached: each get() calls appComponent.accountApi() again, so reuse depends on the parent
    // component.
    this.accountApiProvider =
        new Factory<AccountApi>() {
          // Copied from the builder at wiring time, so later setter calls on the builder do not
          // reach this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountApi get() {
            return Preconditions.checkNotNull(
                appComponent.accountApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                appComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped on its own; it is read only through providePresenterProvider, whose cache yields
    // one SignInPresenter per component.
    this.signInPresenterProvider =
        SignInPresenter_Factory.create(
            activityProvider, provideViewProvider, accountApiProvider, accountManagerProvider);

    this.providePresenterProvider =
        ScopedProvider.create(
            SignInModule_ProvidePresenterFactory.create(signInPresenterProvider));

    this.signInActivityMembersInjector =
        SignInActivity_MembersInjector.create(providePresenterProvider);

    // The fragment receives only AccountApi, not the presenter.
    this.signInFragmentMembersInjector =
        SignInFragment_MembersInjector.create(accountApiProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(SignInActivity signInActivity) {
    // Repeated calls, even on different activities, hand out the same cached presenter.
    signInActivityMembersInjector.injectMembers(signInActivity);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    signInFragmentMembersInjector.injectMembers(signInFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SignInComponent build() {
      // Both checks run before construction so initialize never reads a missing dependency; the
      // message names the type by its canonical class name.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignInComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at set time, so build() fails only when this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not required in the component
     *     implementation. This method is a no-op.
     */
    @Deprecated
    public Builder signInModule(SignInModule signInModule) {
      // A null argument still throws even though the module is not kept.
      Preconditions.checkNotNull(signInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
