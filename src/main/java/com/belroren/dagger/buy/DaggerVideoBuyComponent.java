/*
 * Builds the per-activity object graph for the video purchase screen and injects it into a
 * VideoBuyActivity. The Builder collects an ActivityModule and an AppComponent, and build rejects
 * either one if missing. The activity feeds the view, the app component feeds OrderApi, and both
 * go into the presenter, whose scoped provider then feeds the activity's member injector. One
 * activity, view and presenter are kept per component, while OrderApi is fetched again on every
 * call.
 */
package com.belroren.dagger.buy;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.buy.VideoBuyActivity;
import com.belroren.modules.buy.VideoBuyActivity_MembersInjector;
import com.belroren.modules.buy.VideoBuyContract;
import com.belroren.modules.buy.VideoBuyPresenter;
import com.belroren.modules.buy.VideoBuyPresenter_Factory;
import com.belroren.modules.buy.VideoBuyPresenter_MembersInjector;
import com.belroren.repository.apis.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerVideoBuyComponent implements VideoBuyComponent {
  private Provider<Activity> activityProvider;

  private Provider<VideoBuyContract.View> provideViewProvider;

  private Provider<OrderApi> orderApiProvider;

  private MembersInjector<VideoBuyPresenter> videoBuyPresenterMembersInjector;

  private Provider<VideoBuyPresenter> videoBuyPresenterProvider;

  private Provider<VideoBuyContract.Presenter> providePresenterProvider;

  private MembersInjector<VideoBuyActivity> videoBuyActivityMembersInjector;

  private DaggerVideoBuyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider caches the first result, so activity() and the view cast below always see the
    // same Activity for this component.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.provideViewProvider = ScopedProvider.create(VideoBuyModule_ProvideViewFactory.create(activityProvider));
    // Not scoped: each get delegates to appComponent.orderApi(), so whether the same OrderApi
    // comes back depends on the app component.
    this.orderApiProvider =
        new Factory<OrderApi>() {
          // Captures the app component at wiring time; calling the builder's appComponent setter
          // again later does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OrderApi get() {
            return Preconditions.checkNotNull(
                appComponent.orderApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.videoBuyPresenterMembersInjector =
        VideoBuyPresenter_MembersInjector.create(provideViewProvider, orderApiProvider);
    // This factory creates a new presenter and injects its members on each call; the scoped
    // wrapper on the next line keeps only the first one.
    this.videoBuyPresenterProvider = VideoBuyPresenter_Factory.create(videoBuyPresenterMembersInjector);
    this.providePresenterProvider =
        ScopedProvider.create(VideoBuyModule_ProvidePresenterFactory.create(videoBuyPresenterProvider));
    this.videoBuyActivityMembersInjector =
        VideoBuyActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(VideoBuyActivity activity) {
    // The first inject call creates the presenter, which in turn casts the activity to the view;
    // later calls reuse that same presenter.
    videoBuyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public VideoBuyComponent build() {
      // Both modules are checked here rather than in the setters, so calling build without one
      // fails fast, naming the missing type.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoBuyComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder videoBuyModule(VideoBuyModule videoBuyModule) {
      // Passing null still throws, even though the value is discarded.
      Preconditions.checkNotNull(videoBuyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
