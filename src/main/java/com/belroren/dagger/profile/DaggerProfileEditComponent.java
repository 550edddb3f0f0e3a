/*
 * Implements ProfileEditComponent by wiring its providers once, when constructed. The activity
 * feeds the view binding, the view and the app's UserApi feed the presenter's members, and the
 * scoped presenter is injected into the activity. Builder requires an ActivityModule and an
 * AppComponent. Cached instances live only as long as this component instance.
 */
package com.belroren.dagger.profile;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.profile.ProfileEditActivity;
import com.belroren.modules.profile.ProfileEditActivity_MembersInjector;
import com.belroren.modules.profile.ProfileEditContract;
import com.belroren.modules.profile.ProfileEditPresenter;
import com.belroren.modules.profile.ProfileEditPresenter_Factory;
import com.belroren.modules.profile.ProfileEditPresenter_MembersInjector;
import com.belroren.repository.apis.UserApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerProfileEditComponent implements ProfileEditComponent {
  /**
   * Scoped, so activity() and provideViewProvider share one Activity per component.
   */
  private Provider<Activity> activityProvider;
  private Provider<ProfileEditContract.View> provideViewProvider;
  private Provider<UserApi> userApiProvider;
  private MembersInjector<ProfileEditPresenter> profileEditPresenterMembersInjector;
  private Provider<ProfileEditPresenter> profileEditPresenterProvider;
  private Provider<ProfileEditContract.Presenter> providePresenterProvider;
  private MembersInjector<ProfileEditActivity> profileEditActivityMembersInjector;

  private DaggerProfileEditComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order matters because each line reads fields set above it: activity, then view, then
   * UserApi, then presenter injector, then presenter, then activity injector.
   */
  private void initialize(final Builder builder) {  
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.provideViewProvider = ScopedProvider.create(ProfileEditModule_ProvideViewFactory.create(activityProvider));
    // Unscoped; each get calls appComponent.userApi() again and throws NullPointerException on
    // null.
    this.userApiProvider = new Factory<UserApi>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override public UserApi get() {
        return Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.profileEditPresenterMembersInjector = ProfileEditPresenter_MembersInjector.create(provideViewProvider, userApiProvider);
    // Creates presenters through ProfileEditPresenter_Factory, given the injector that supplies
    // view and UserApi.
    this.profileEditPresenterProvider = ProfileEditPresenter_Factory.create(profileEditPresenterMembersInjector);
    // Scoped, so the activity gets the same presenter each time it is injected from this
    // component.
    this.providePresenterProvider = ScopedProvider.create(ProfileEditModule_ProvidePresenterFactory.create(profileEditPresenterProvider));
    // Only the presenter is wired into the activity here; nothing from AccountManager is involved.
    this.profileEditActivityMembersInjector = ProfileEditActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public Activity activity() {  
    return activityProvider.get();
  }

  @Override
  public void inject(ProfileEditActivity activity) {  
    // Sets the presenter from providePresenterProvider on the given activity.
    profileEditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    public ProfileEditComponent build() {  
      // Reached only if a setter was never called, since the setters reject null; the activity
      // module is checked first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileEditComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder profileEditModule(ProfileEditModule profileEditModule) {  
      // Module methods are static, so the argument is null-checked and ignored.
      Preconditions.checkNotNull(profileEditModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
