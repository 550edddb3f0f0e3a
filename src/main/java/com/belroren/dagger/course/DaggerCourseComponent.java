/*
 * Implements CourseComponent: initialize wires providers for the activity, view, API, presenter
 * and adapter, and inject uses them to fill a CourseActivity's members. The Builder must hold both
 * an ActivityModule and an AppComponent before build. The constructor runs initialize once, and
 * from then on each provider wrapped in ScopedProvider yields one instance for the life of this
 * component. The CourseApi is fetched from the AppComponent on each request rather than cached
 * here.
 */
package com.belroren.dagger.course;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.course.CourseActivity;
import com.belroren.modules.course.CourseActivity_MembersInjector;
import com.belroren.modules.course.CourseAdapter;
import com.belroren.modules.course.CourseContract;
import com.belroren.modules.course.CoursePresenter;
import com.belroren.modules.course.CoursePresenter_Factory;
import com.belroren.modules.course.CoursePresenter_MembersInjector;
import com.belroren.repository.apis.CourseApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerCourseComponent implements CourseComponent {
  private Provider<Activity> activityProvider;

  private Provider<CourseContract.View> provideViewProvider;

  private Provider<CourseApi> courseApiProvider;

  private MembersInjector<CoursePresenter> coursePresenterMembersInjector;

  private Provider<CoursePresenter> coursePresenterProvider;

  private Provider<CourseContract.Presenter> providePresenterProvider;

  private Provider<CourseAdapter> provideAdapterProvider;

  private MembersInjector<CourseActivity> courseActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies.
   */
  private DaggerCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider receives the earlier fields when it is created, so moving a line
   * above one it reads would capture null.
   */
  private void initialize(final Builder builder) {

    // Cached, so activity() and the view and adapter factories all share the same Activity.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.provideViewProvider =
        ScopedProvider.create(CourseModule_ProvideViewFactory.create(activityProvider));

    // Unscoped: every get() calls appComponent.courseApi() again and throws NullPointerException
    // if that returns null.
    this.courseApiProvider =
        new Factory<CourseApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CourseApi get() {
            return Preconditions.checkNotNull(
                appComponent.courseApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.coursePresenterMembersInjector =
        CoursePresenter_MembersInjector.create(provideViewProvider, courseApiProvider);

    // Not scoped itself. The ScopedProvider below gives one presenter per component, so two inject
    // calls on the same component receive the same presenter.
    this.coursePresenterProvider = CoursePresenter_Factory.create(coursePresenterMembersInjector);

    this.providePresenterProvider =
        ScopedProvider.create(CourseModule_ProvidePresenterFactory.create(coursePresenterProvider));

    this.provideAdapterProvider =
        ScopedProvider.create(CourseModule_ProvideAdapterFactory.create(activityProvider));

    // Hands the scoped presenter and adapter providers to the injector that fills CourseActivity.
    this.courseActivityMembersInjector =
        CourseActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(CourseActivity activity) {
    courseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public CourseComponent build() {
      // Both checks throw IllegalStateException naming the missing type, so a half-set builder
      // fails here rather than inside initialize.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated module already initialized, this call is no-op. */
    @Deprecated
    public Builder courseModule(CourseModule courseModule) {
      // CourseModule has only static methods, so the argument is checked for null and then
      // discarded.
      Preconditions.checkNotNull(courseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
