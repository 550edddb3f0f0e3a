/*
 * Implements AvatarEditComponent by wiring every provider once, at construction. The activity
 * feeds the view binding. The view and the app's UserApi feed the presenter's members. The scoped
 * presenter and the app's AccountManager are then injected into the activity. Builder collects the
 * two required inputs and build checks them, after which activity and inject only read the wired
 * fields. Scoped providers cache per component instance, so one component per activity yields one
 * activity, one view and one presenter.
 */
package com.belroren.dagger.profile;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.managers.AccountManager;
import com.belroren.modules.profile.AvatarEditActivity;
import com.belroren.modules.profile.AvatarEditActivity_MembersInjector;
import com.belroren.modules.profile.AvatarEditContract;
import com.belroren.modules.profile.AvatarEditPresenter;
import com.belroren.modules.profile.AvatarEditPresenter_Factory;
import com.belroren.modules.profile.AvatarEditPresenter_MembersInjector;
import com.belroren.repository.apis.UserApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAvatarEditComponent implements AvatarEditComponent {
  /**
   * Scoped, so activity() and the view binding always see the same Activity for this component.
   */
  private Provider<Activity> activityProvider;
  private Provider<AvatarEditContract.View> provideViewProvider;
  private Provider<UserApi> userApiProvider;
  private MembersInjector<AvatarEditPresenter> avatarEditPresenterMembersInjector;
  private Provider<AvatarEditPresenter> avatarEditPresenterProvider;
  private Provider<AvatarEditContract.Presenter> providePresenterProvider;
  private Provider<AccountManager> accountManagerProvider;
  private MembersInjector<AvatarEditActivity> avatarEditActivityMembersInjector;

  private DaggerAvatarEditComponent(Builder builder) {  
    assert builder != null;
    // The assert runs only with assertions enabled; build already guarantees a non-null builder.
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each assignment reads fields set above it, so keep this order. The view needs the activity,
   * the presenter injector needs the view and UserApi, the presenter needs its injector, and the
   * activity injector needs the presenter and AccountManager.
   */
  private void initialize(final Builder builder) {  
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.provideViewProvider = ScopedProvider.create(AvatarEditModule_ProvideViewFactory.create(activityProvider));
    // Not scoped: every get asks the captured AppComponent again, so the lifetime of UserApi is
    // decided there, and a null reply throws NullPointerException.
    this.userApiProvider = new Factory<UserApi>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override public UserApi get() {
        return Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.avatarEditPresenterMembersInjector = AvatarEditPresenter_MembersInjector.create(provideViewProvider, userApiProvider);
    // Builds presenters through AvatarEditPresenter_Factory, which is handed the members injector
    // for view and UserApi.
    this.avatarEditPresenterProvider = AvatarEditPresenter_Factory.create(avatarEditPresenterMembersInjector);
    // Scoped, so every consumer in this component shares one presenter.
    this.providePresenterProvider = ScopedProvider.create(AvatarEditModule_ProvidePresenterFactory.create(avatarEditPresenterProvider));
    // Like userApiProvider, unscoped and null-checked on every get.
    this.accountManagerProvider = new Factory<AccountManager>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override public AccountManager get() {
        return Preconditions.checkNotNull(appComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.avatarEditActivityMembersInjector = AvatarEditActivity_MembersInjector.create(providePresenterProvider, accountManagerProvider);
  }

  @Override
  public Activity activity() {  
    return activityProvider.get();
  }

  @Override
  public void inject(AvatarEditActivity activity) {  
    // Pulls the presenter and AccountManager from the providers wired above and sets them on the
    // given activity.
    avatarEditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    public AvatarEditComponent build() {  
      // The setters already reject null, so these checks catch only a setter that was never
      // called; the activity module is reported first when both are missing.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAvatarEditComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder avatarEditModule(AvatarEditModule avatarEditModule) {  
      // The module's methods are static, so the instance is only null-checked and then dropped.
      Preconditions.checkNotNull(avatarEditModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
