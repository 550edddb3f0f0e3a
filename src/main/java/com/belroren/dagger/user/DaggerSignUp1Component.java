/*
 * Implements SignUp1Component by building, once per instance, a chain from the Activity to the
 * SignUp1 presenter: a cached Activity feeds a cached view, a members injector carrying that view
 * is passed to the presenter factory, and a cached presenter provider supplies SignUp1Activity
 * through inject(). Builder demands an ActivityModule and an AppComponent before build().
 */
package com.belroren.dagger.user;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.account.signup.SignUp1Activity;
import com.belroren.modules.account.signup.SignUp1Activity_MembersInjector;
import com.belroren.modules.account.signup.SignUp1Contract;
import com.belroren.modules.account.signup.SignUp1Presenter;
import com.belroren.modules.account.signup.SignUp1Presenter_Factory;
import com.belroren.modules.account.signup.SignUp1Presenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSignUp1Component implements SignUp1Component {
  private Provider<Activity> activityProvider;

  private Provider<SignUp1Contract.View> provideViewProvider;

  private MembersInjector<SignUp1Presenter> signUp1PresenterMembersInjector;

  private Provider<SignUp1Presenter> signUp1PresenterProvider;

  private Provider<SignUp1Contract.Presenter> providePresenterProvider;

  private MembersInjector<SignUp1Activity> signUp1ActivityMembersInjector;

  private DaggerSignUp1Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached, so activity() and the view factory share one Activity.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must be created after activityProvider, which it reads.
    this.provideViewProvider =
        ScopedProvider.create(SignUp1Module_ProvideViewFactory.create(activityProvider));

    // The presenter's injected members come only from the view provider; it must exist before
    // SignUp1Presenter_Factory is created below.
    this.signUp1PresenterMembersInjector =
        SignUp1Presenter_MembersInjector.create(provideViewProvider);

    this.signUp1PresenterProvider =
        SignUp1Presenter_Factory.create(signUp1PresenterMembersInjector);

    // Caching here gives one SignUp1Contract.Presenter per component, however often inject is
    // called.
    this.providePresenterProvider =
        ScopedProvider.create(
            SignUp1Module_ProvidePresenterFactory.create(signUp1PresenterProvider));

    // Assigned last because it needs the cached presenter provider.
    this.signUp1ActivityMembersInjector =
        SignUp1Activity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(SignUp1Activity activity) {
    signUp1ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public SignUp1Component build() {
      // Both checks run before construction, so initialize never reads a missing module; each
      // message names the type's canonical class name.
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUp1Component(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at set time, so build() fails only if this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not required in the component implementation.
     * This method is a no-op.
     */
    @Deprecated
    public Builder signUp1Module(SignUp1Module signUp1Module) {
      // A null argument still throws even though the module is not kept.
      Preconditions.checkNotNull(signUp1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
