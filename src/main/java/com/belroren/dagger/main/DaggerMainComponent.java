/*
 * Builds and holds the object graph for the main activity and its four fragments. Builder collects
 * the five modules it stores plus the AppComponent, refuses to build while any is missing, and
 * hands itself to the constructor, which wires every provider and members injector once in
 * initialize. Bindings taken from AppComponent are looked up again on each get(), while providers
 * wrapped in ScopedProvider return one cached instance for the life of this component. The inject
 * methods fill an activity or fragment from the matching injector; a presenter's view is the
 * fragment held by its module, so the fragments given to the modules should be the ones injected.
 */
package com.belroren.dagger.main;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.dagger.main.profile.ProfileModule;
import com.belroren.dagger.main.profile.ProfileModule_ProvidePresenterFactory;
import com.belroren.dagger.main.profile.ProfileModule_ProvideViewFactory;
import com.belroren.managers.AccountManager;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.home.MainActivity;
import com.belroren.modules.home.MainActivity_MembersInjector;
import com.belroren.modules.home.MainContract;
import com.belroren.modules.home.MainPresenter;
import com.belroren.modules.home.MainPresenter_Factory;
import com.belroren.modules.home.MainPresenter_MembersInjector;
import com.belroren.modules.home.category.CategoryContract;
import com.belroren.modules.home.category.CategoryFragment;
import com.belroren.modules.home.category.CategoryFragment_MembersInjector;
import com.belroren.modules.home.category.CategoryPresenter;
import com.belroren.modules.home.category.CategoryPresenter_Factory;
import com.belroren.modules.home.category.CategoryPresenter_MembersInjector;
import com.belroren.modules.home.main.HomeContract;
import com.belroren.modules.home.main.HomeFragment;
import com.belroren.modules.home.main.HomeFragment_MembersInjector;
import com.belroren.modules.home.main.HomePresenter;
import com.belroren.modules.home.main.HomePresenter_Factory;
import com.belroren.modules.home.main.HomePresenter_MembersInjector;
import com.belroren.modules.home.main.HomeSectionAdapter;
import com.belroren.modules.home.offline.OfflineContract;
import com.belroren.modules.home.offline.OfflineFragment;
import com.belroren.modules.home.offline.OfflineFragment_MembersInjector;
import com.belroren.modules.home.offline.OfflinePresenter;
import com.belroren.modules.home.offline.OfflinePresenter_Factory;
import com.belroren.modules.home.offline.OfflinePresenter_MembersInjector;
import com.belroren.modules.home.profile.ProfileContract;
import com.belroren.modules.home.profile.ProfileFragment;
import com.belroren.modules.home.profile.ProfileFragment_MembersInjector;
import com.belroren.modules.home.profile.ProfilePresenter;
import com.belroren.modules.home.profile.ProfilePresenter_Factory;
import com.belroren.modules.home.profile.ProfilePresenter_MembersInjector;
import com.belroren.repository.apis.CourseApi;
import com.belroren.repository.apis.HomeApi;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Cached Activity from ActivityModule, shared by the main view, the home section adapter and the
   * offline video adapter.
   */
  private Provider<Activity> activityProvider;
  private MembersInjector<MainPresenter> mainPresenterMembersInjector;
  /**
   * Unscoped bridge to AppComponent.userApi(); both the main and the profile presenter injectors
   * read it, and each get() calls the component again.
   */
  private Provider<UserApi> userApiProvider;
  private Provider<AccountManager> accountManagerProvider;
  private Provider<MainContract.View> provideViewProvider;
  /**
   * Not cached itself; its only reader is providePresenterProvider, whose ScopedProvider keeps the
   * one MainPresenter this component hands out.
   */
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<MainContract.Presenter> providePresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<HomeSectionAdapter> provideHomeSectionAdapterProvider;
  /**
   * The numbered view providers follow module order: 2 is HomeModule, 3 CategoryModule, 4
   * ProfileModule, 5 OfflineModule, and the unnumbered one belongs to MainModule; presenter
   * providers 2 to 4 likewise map to home, profile and offline.
   */
  private Provider<HomeContract.View> provideViewProvider2;
  private Provider<HomeApi> homeApiProvider;
  private MembersInjector<HomePresenter> homePresenterMembersInjector;
  private Provider<HomePresenter> homePresenterProvider;
  private Provider<HomeContract.Presenter> providePresenterProvider2;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private Provider<CategoryContract.View> provideViewProvider3;
  private Provider<TeacherApi> teacherApiProvider;
  private Provider<CourseApi> courseApiProvider;
  private MembersInjector<CategoryPresenter> categoryPresenterMembersInjector;
  /**
   * Not wrapped in ScopedProvider, and CategoryFragment's injector reads it directly rather than
   * through a CategoryModule presenter binding.
   */
  private Provider<CategoryPresenter> categoryPresenterProvider;
  private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;
  private Provider<ProfileContract.View> provideViewProvider4;
  private MembersInjector<ProfilePresenter> profilePresenterMembersInjector;
  private Provider<ProfilePresenter> profilePresenterProvider;
  private Provider<ProfileContract.Presenter> providePresenterProvider3;
  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;
  private Provider<VideoAdapter> provideAdapterProvider;
  private Provider<OfflineContract.View> provideViewProvider5;
  private Provider<DaoMaster> daoMasterProvider;
  /**
   * Scoped, so the DaoMaster is requested from AppComponent only when the first
   * OfflineVideoStorage is built.
   */
  private Provider<OfflineVideoStorage> provideOfflineVideoStorageProvider;
  private MembersInjector<OfflinePresenter> offlinePresenterMembersInjector;
  private Provider<OfflinePresenter> offlinePresenterProvider;
  private Provider<OfflineContract.Presenter> providePresenterProvider4;
  private MembersInjector<OfflineFragment> offlineFragmentMembersInjector;

  /**
   * Private, so components come only from Builder.build(), which has already checked every stored
   * module and the AppComponent; the assert only runs when assertions are enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order: every create call stores the provider references it is
   * given, so each field must be set before it is passed on. Moving the
   * homePresenterMembersInjector line below homePresenterProvider, for example, would hand
   * HomePresenter_Factory.create a null injector. Modules are read from the builder here and kept
   * only inside the factories.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider makes every consumer in this component share one Activity object and ask the
    // module factory for it once.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each AppComponent binding is bridged by an anonymous Factory that calls the component method
    // on every get() without caching and turns a null return into a NullPointerException carrying
    // the given message.
    this.userApiProvider = new Factory<UserApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserApi get() {
        return Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountManagerProvider = new Factory<AccountManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AccountManager get() {
        return Preconditions.checkNotNull(appComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built before mainPresenterProvider because MainPresenter_Factory receives it together with
    // the main view provider.
    this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(userApiProvider, accountManagerProvider);
    // MainModule.provideView casts the Activity, so the cached main view is the same object as
    // activityProvider's Activity, typed as MainActivity.
    this.provideViewProvider = ScopedProvider.create(MainModule_ProvideViewFactory.create(activityProvider));
    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector, provideViewProvider);
    // This ScopedProvider is what keeps a single main presenter per component; the provider
    // beneath it caches nothing.
    this.providePresenterProvider = ScopedProvider.create(MainModule_ProvidePresenterFactory.create(mainPresenterProvider));
    // MainActivity receives the cached presenter and the unscoped AccountManager bridge.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(providePresenterProvider, accountManagerProvider);
    // One HomeSectionAdapter per component, built from the shared Activity on first request.
    this.provideHomeSectionAdapterProvider = ScopedProvider.create(MainModule_ProvideHomeSectionAdapterFactory.create(activityProvider));
    // Passes the builder's HomeModule because HomeModule's provider methods are instance methods,
    // unlike MainModule's static ones.
    this.provideViewProvider2 = ScopedProvider.create(HomeModule_ProvideViewFactory.create(builder.homeModule));
    this.homeApiProvider = new Factory<HomeApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HomeApi get() {
        return Preconditions.checkNotNull(appComponent.homeApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.homePresenterMembersInjector = HomePresenter_MembersInjector.create(provideViewProvider2, homeApiProvider);
    this.homePresenterProvider = HomePresenter_Factory.create(homePresenterMembersInjector);
    this.providePresenterProvider2 = ScopedProvider.create(HomeModule_ProvidePresenterFactory.create(builder.homeModule, homePresenterProvider));
    // HomeFragment is filled with the cached adapter and presenter, so repeated injects within one
    // component reuse both.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(provideHomeSectionAdapterProvider, providePresenterProvider2);
    this.provideViewProvider3 = ScopedProvider.create(CategoryModule_ProvideViewFactory.create(builder.categoryModule));
    this.teacherApiProvider = new Factory<TeacherApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TeacherApi get() {
        return Preconditions.checkNotNull(appComponent.teacherApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.courseApiProvider = new Factory<CourseApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CourseApi get() {
        return Preconditions.checkNotNull(appComponent.courseApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The category presenter gets the category view plus the TeacherApi and CourseApi bridges.
    this.categoryPresenterMembersInjector = CategoryPresenter_MembersInjector.create(provideViewProvider3, teacherApiProvider, courseApiProvider);
    this.categoryPresenterProvider = CategoryPresenter_Factory.create(categoryPresenterMembersInjector);
    this.categoryFragmentMembersInjector = CategoryFragment_MembersInjector.create(categoryPresenterProvider);
    this.provideViewProvider4 = ScopedProvider.create(ProfileModule_ProvideViewFactory.create(builder.profileModule));
    this.profilePresenterMembersInjector = ProfilePresenter_MembersInjector.create(provideViewProvider4, userApiProvider);
    this.profilePresenterProvider = ProfilePresenter_Factory.create(profilePresenterMembersInjector);
    this.providePresenterProvider3 = ScopedProvider.create(ProfileModule_ProvidePresenterFactory.create(builder.profileModule, profilePresenterProvider));
    this.profileFragmentMembersInjector = ProfileFragment_MembersInjector.create(providePresenterProvider3);
    // Offline adapter built from the shared Activity through the offline module instance; cached,
    // so OfflineFragment injections reuse one VideoAdapter.
    this.provideAdapterProvider = ScopedProvider.create(OfflineModule_ProvideAdapterFactory.create(builder.offlineModule, activityProvider));
    this.provideViewProvider5 = ScopedProvider.create(OfflineModule_ProvideViewFactory.create(builder.offlineModule));
    this.daoMasterProvider = new Factory<DaoMaster>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DaoMaster get() {
        return Preconditions.checkNotNull(appComponent.daoMaster(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideOfflineVideoStorageProvider = ScopedProvider.create(OfflineModule_ProvideOfflineVideoStorageFactory.create(builder.offlineModule, daoMasterProvider));
    this.offlinePresenterMembersInjector = OfflinePresenter_MembersInjector.create(provideViewProvider5, provideOfflineVideoStorageProvider);
    this.offlinePresenterProvider = OfflinePresenter_Factory.create(offlinePresenterMembersInjector);
    this.providePresenterProvider4 = ScopedProvider.create(OfflineModule_ProvidePresenterFactory.create(builder.offlineModule, offlinePresenterProvider));
    this.offlineFragmentMembersInjector = OfflineFragment_MembersInjector.create(provideAdapterProvider, providePresenterProvider4);
  }

  /**
   * Returns the cached Activity, the same object on every call for this component.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter for this fragment comes from the unscoped categoryPresenterProvider, so unlike
   * the other fragments' presenters it is not cached by this component.
   */
  @Override
  public void inject(CategoryFragment fragment) {
    categoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OfflineFragment fragment) {
    offlineFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the parts of one component; setters reject null at once through
   * Preconditions.checkNotNull, return the builder for chaining and may be called in any order, a
   * repeated call replacing the earlier value.
   */
  public static final class Builder {
    private HomeModule homeModule;
    private CategoryModule categoryModule;
    private ProfileModule profileModule;
    private OfflineModule offlineModule;
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the parts in a fixed order and throws IllegalStateException naming the first one
     * missing; with only appComponent set, for example, the message names ActivityModule. No
     * MainModule is checked because the builder never stores one.
     */
    public MainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
      }
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (offlineModule == null) {
        throw new IllegalStateException(OfflineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Only null-checks its argument: every MainModule provider method is static and its factories
     * call them through the class, so no instance is kept.
     */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder offlineModule(OfflineModule offlineModule) {
      this.offlineModule = Preconditions.checkNotNull(offlineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
