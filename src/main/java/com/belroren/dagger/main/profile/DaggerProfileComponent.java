/*
 * Builds and holds the dependency graph for the profile screen's three sections: courses,
 * favorites and teachers. The Builder collects one AppComponent and four modules, and build()
 * refuses to continue if any is missing. The constructor runs initialize once, which creates every
 * provider. For each section it creates an adapter and a view, API accessors backed by
 * AppComponent, a presenter members injector, a presenter factory and a fragment members injector.
 * Each inject(...) overload then fills a fragment's fields from its injector. Values wrapped in
 * ScopedProvider are created once per component, while the other providers compute a value on
 * every get().
 */
package com.belroren.dagger.main.profile;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.managers.AccountManager;
import com.belroren.modules.adapter.CourseAdapter;
import com.belroren.modules.adapter.TeacherAdapter;
import com.belroren.modules.adapter.VideoAdapter;
import com.belroren.modules.home.profile.courses.MyCourseContract;
import com.belroren.modules.home.profile.courses.MyCourseFragment;
import com.belroren.modules.home.profile.courses.MyCourseFragment_MembersInjector;
import com.belroren.modules.home.profile.courses.MyCoursePresenter;
import com.belroren.modules.home.profile.courses.MyCoursePresenter_Factory;
import com.belroren.modules.home.profile.courses.MyCoursePresenter_MembersInjector;
import com.belroren.modules.home.profile.favorites.MyFavoritesContract;
import com.belroren.modules.home.profile.favorites.MyFavoritesFragment;
import com.belroren.modules.home.profile.favorites.MyFavoritesFragment_MembersInjector;
import com.belroren.modules.home.profile.favorites.MyFavoritesPresenter;
import com.belroren.modules.home.profile.favorites.MyFavoritesPresenter_Factory;
import com.belroren.modules.home.profile.favorites.MyFavoritesPresenter_MembersInjector;
import com.belroren.modules.home.profile.teachers.MyTeachersContract;
import com.belroren.modules.home.profile.teachers.MyTeachersFragment;
import com.belroren.modules.home.profile.teachers.MyTeachersFragment_MembersInjector;
import com.belroren.modules.home.profile.teachers.MyTeachersPresenter;
import com.belroren.modules.home.profile.teachers.MyTeachersPresenter_Factory;
import com.belroren.modules.home.profile.teachers.MyTeachersPresenter_MembersInjector;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.apis.VideoApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent {
  /**
   * One scoped Activity is shared by all three adapter factories and by activity(), so every
   * adapter and every caller gets the same instance.
   */
  private Provider<Activity> activityProvider;
  private Provider<CourseAdapter> courseAdapterProvider;
  private Provider<MyCourseContract.View> myCourseViewProvider;
  private Provider<UserApi> userApiProvider;
  private Provider<AccountManager> accountManagerProvider;
  private MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector;
  private Provider<MyCoursePresenter> myCoursePresenterProvider;
  private MembersInjector<MyCourseFragment> myCourseFragmentMembersInjector;
  private Provider<VideoAdapter> videoAdapterProvider;
  private Provider<MyFavoritesContract.View> myFavoritesViewProvider;
  private Provider<VideoApi> videoApiProvider;
  private MembersInjector<MyFavoritesPresenter> myFavoritesPresenterMembersInjector;
  private Provider<MyFavoritesPresenter> myFavoritesPresenterProvider;
  private MembersInjector<MyFavoritesFragment> myFavoritesFragmentMembersInjector;
  private Provider<TeacherAdapter> teacherAdapterProvider;
  private Provider<MyTeachersContract.View> myTeachersViewProvider;
  private Provider<TeacherApi> teacherApiProvider;
  private MembersInjector<MyTeachersPresenter> myTeachersPresenterMembersInjector;
  private Provider<MyTeachersPresenter> myTeachersPresenterProvider;
  private MembersInjector<MyTeachersFragment> myTeachersFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked every field for null. The assert
   * adds a check only when assertions are enabled.
   */
  private DaggerProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each provider is passed into the factories and injectors
   * that are built after it, so a field assigned later would be captured as null.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first Activity that ActivityModule returns and hands back that
    // same object on every later get().
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // The adapter factory reads activityProvider, which is why the Activity is wired first. The
    // ScopedProvider wrapper means MyCoursesModule.provideAdapter runs only once, so all course
    // fragments share one CourseAdapter.
    this.courseAdapterProvider =
        ScopedProvider.create(
            MyCoursesModule_ProvideAdapterFactory.create(builder.myCoursesModule, activityProvider));

    this.myCourseViewProvider =
        ScopedProvider.create(MyCoursesModule_ProvideViewFactory.create(builder.myCoursesModule));

    // This provider is not scoped, so each get() calls appComponent.userApi() again. Whether the
    // result is reused depends on AppComponent. A null return is turned into a
    // NullPointerException carrying the message.
    this.userApiProvider =
        new Factory<UserApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Works like userApiProvider. The courses presenter is the only presenter here that receives
    // AccountManager.
    this.accountManagerProvider =
        new Factory<AccountManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AccountManager get() {
            return Preconditions.checkNotNull(
                appComponent.accountManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This injector fills the presenter's members with the scoped view, a fresh UserApi lookup and
    // an AccountManager lookup.
    this.myCoursePresenterMembersInjector =
        MyCoursePresenter_MembersInjector.create(
            myCourseViewProvider, userApiProvider, accountManagerProvider);

    // The presenter factory receives the members injector, so every presenter it builds gets its
    // members filled. The presenter is not wrapped in ScopedProvider, so this component does no
    // caching of it.
    this.myCoursePresenterProvider = MyCoursePresenter_Factory.create(myCoursePresenterMembersInjector);

    // Combines the shared course adapter with the presenter provider. These two are what
    // inject(MyCourseFragment) writes into the fragment.
    this.myCourseFragmentMembersInjector =
        MyCourseFragment_MembersInjector.create(courseAdapterProvider, myCoursePresenterProvider);

    // The favorites section repeats the courses pattern. Its presenter takes only the view and
    // VideoApi.
    this.videoAdapterProvider =
        ScopedProvider.create(
            MyFavoritesModule_ProvideAdapterFactory.create(builder.myFavoritesModule, activityProvider));

    this.myFavoritesViewProvider =
        ScopedProvider.create(MyFavoritesModule_ProvideViewFactory.create(builder.myFavoritesModule));

    this.videoApiProvider =
        new Factory<VideoApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public VideoApi get() {
            return Preconditions.checkNotNull(
                appComponent.videoApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.myFavoritesPresenterMembersInjector =
        MyFavoritesPresenter_MembersInjector.create(myFavoritesViewProvider, videoApiProvider);

    this.myFavoritesPresenterProvider =
        MyFavoritesPresenter_Factory.create(myFavoritesPresenterMembersInjector);

    this.myFavoritesFragmentMembersInjector =
        MyFavoritesFragment_MembersInjector.create(videoAdapterProvider, myFavoritesPresenterProvider);

    // The teachers section repeats the same pattern with TeacherAdapter and TeacherApi.
    this.teacherAdapterProvider =
        ScopedProvider.create(
            MyTeachersModule_ProvideAdapterFactory.create(builder.myTeachersModule, activityProvider));

    this.myTeachersViewProvider =
        ScopedProvider.create(MyTeachersModule_ProvideViewFactory.create(builder.myTeachersModule));

    this.teacherApiProvider =
        new Factory<TeacherApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TeacherApi get() {
            return Preconditions.checkNotNull(
                appComponent.teacherApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.myTeachersPresenterMembersInjector =
        MyTeachersPresenter_MembersInjector.create(myTeachersViewProvider, teacherApiProvider);

    this.myTeachersPresenterProvider = MyTeachersPresenter_Factory.create(myTeachersPresenterMembersInjector);

    this.myTeachersFragmentMembersInjector =
        MyTeachersFragment_MembersInjector.create(teacherAdapterProvider, myTeachersPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(MyCourseFragment fragment) {
    myCourseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyFavoritesFragment fragment) {
    myFavoritesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyTeachersFragment fragment) {
    myTeachersFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Every setter rejects null at once with a NullPointerException. Calling a setter again replaces
   * the earlier value, and build() rejects any field that is still unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private MyCoursesModule myCoursesModule;
    private MyFavoritesModule myFavoritesModule;
    private MyTeachersModule myTeachersModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, so the exception names only the first missing input. For
     * example, if only appComponent is unset, the message is AppComponent's canonical name
     * followed by " must be set".
     */
    public ProfileComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (myCoursesModule == null) {
        throw new IllegalStateException(MyCoursesModule.class.getCanonicalName() + " must be set");
      }
      if (myFavoritesModule == null) {
        throw new IllegalStateException(MyFavoritesModule.class.getCanonicalName() + " must be set");
      }
      if (myTeachersModule == null) {
        throw new IllegalStateException(MyTeachersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myCoursesModule(MyCoursesModule myCoursesModule) {
      this.myCoursesModule = Preconditions.checkNotNull(myCoursesModule);
      return this;
    }

    public Builder myFavoritesModule(MyFavoritesModule myFavoritesModule) {
      this.myFavoritesModule = Preconditions.checkNotNull(myFavoritesModule);
      return this;
    }

    public Builder myTeachersModule(MyTeachersModule myTeachersModule) {
      this.myTeachersModule = Preconditions.checkNotNull(myTeachersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
