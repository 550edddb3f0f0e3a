/*
 * Implements SignUp2Component by wiring, once per instance, a chain ending in the SignUp2
 * presenter: a cached Activity feeds a cached view, AccountApi is looked up in the parent
 * AppComponent on each request, and both are handed through a members injector to the presenter
 * factory. A cached presenter provider then supplies SignUp2Activity through inject(). Builder
 * demands an ActivityModule and an AppComponent before build().
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.account.signup.SignUp2Activity;
import com.belroren.modules.account.signup.SignUp2Activity_MembersInjector;
import com.belroren.modules.account.signup.SignUp2Contract;
import com.belroren.modules.account.signup.SignUp2Presenter;
import com.belroren.modules.account.signup.SignUp2Presenter_Factory;
import com.belroren.modules.account.signup.SignUp2Presenter_MembersInjector;
import com.belroren.repository.apis.AccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSignUp2Component implements SignUp2Component {
  private Provider<Activity> activityProvider;

  private Provider<SignUp2Contract.View> provideViewProvider;

  private Provider<AccountApi> accountApiProvider;

  private MembersInjector<SignUp2Presenter> signUp2PresenterMembersInjector;

  private Provider<SignUp2Presenter> signUp2PresenterProvider;

  private Provider<SignUp2Contract.Presenter> providePresenterProvider;

  private MembersInjector<SignUp2Activity> signUp2ActivityMembersInjector;

  private DaggerSignUp2Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached, so activity() and the view factory share one Activity for this component.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Reads activityProvider, so it must be assigned after it.
    this.provideViewProvider =
        ScopedProvider.create(SignUp2Module_ProvideViewFactory.create(activityProvider));

    // Not cached: each get() calls appComponent.accountApi() again and throws if the parent
    // returns null.
    this.accountApiProvider =
        new Factory<AccountApi>() {
          // Copied from the builder when wiring, so a later appComponent() call on the builder has
          // no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountApi get() {
            return Preconditions.checkNotNull(
                appComponent.accountApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the view and AccountApi providers; both must already be assigned, and the presenter
    // factory below needs this injector.
    this.signUp2PresenterMembersInjector =
        SignUp2Presenter_MembersInjector.create(provideViewProvider, accountApiProvider);

    this.signUp2PresenterProvider =
        SignUp2Presenter_Factory.create(signUp2PresenterMembersInjector);

    // The cache makes one SignUp2Contract.Presenter per component, shared by every inject call.
    this.providePresenterProvider =
        ScopedProvider.create(
            SignUp2Module_ProvidePresenterFactory.create(signUp2PresenterProvider));

    // Assigned last because it reads the cached presenter provider.
    this.signUp2ActivityMembersInjector =
        SignUp2Activity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(SignUp2Activity activity) {
    signUp2ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() { }

    public SignUp2Component build() {
      // Both checks run before construction, so initialize never reads a missing dependency.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUp2Component(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null throws immediately, so build() fails only when this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not required in the component implementation.
     * This method is a no-op.
     */
    @Deprecated
    public Builder signUp2Module(SignUp2Module signUp2Module) {
      // A null argument still throws even though the module is not kept.
      Preconditions.checkNotNull(signUp2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
