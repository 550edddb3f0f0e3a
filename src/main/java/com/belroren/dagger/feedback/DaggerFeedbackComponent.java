/*
 * Builds the object graph for the feedback screen from an ActivityModule and an AppComponent.
 * initialize wires the providers in dependency order, and inject gives a FeedbackActivity its
 * presenter. The view and presenter are cached per component by ScopedProvider. SettingsApi is
 * fetched from the AppComponent on every request and is never cached here. The presenter's members
 * injector draws on the scoped view provider and the settings provider.
 */
package com.belroren.dagger.feedback;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.feedback.FeedbackActivity;
import com.belroren.modules.feedback.FeedbackActivity_MembersInjector;
import com.belroren.modules.feedback.FeedbackContract;
import com.belroren.modules.feedback.FeedbackPresenter;
import com.belroren.modules.feedback.FeedbackPresenter_Factory;
import com.belroren.modules.feedback.FeedbackPresenter_MembersInjector;
import com.belroren.repository.apis.SettingsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<Activity> activityProvider;

  private Provider<FeedbackContract.View> provideViewProvider;

  private Provider<SettingsApi> settingsApiProvider;

  private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private Provider<FeedbackContract.Presenter> providePresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  /**
   * Only build() calls this, once both builder fields are known to be non-null.
   */
  private DaggerFeedbackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider below is built from fields assigned above it, so reordering these steps would
   * pass null providers to the factories.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.provideViewProvider =
        ScopedProvider.create(FeedbackModule_ProvideViewFactory.create(activityProvider));

    // Unscoped: every get() calls appComponent.settingsApi() again, and a null result throws
    // NullPointerException with the message below.
    this.settingsApiProvider =
        new Factory<SettingsApi>() {
          // Captured once from the builder, so changing the builder after build() does not affect
          // this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SettingsApi get() {
            return Preconditions.checkNotNull(
                appComponent.settingsApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.feedbackPresenterMembersInjector =
        FeedbackPresenter_MembersInjector.create(provideViewProvider, settingsApiProvider);

    // Not scoped itself; only providePresenterProvider reads it, and that cache keeps one
    // presenter per component.
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(feedbackPresenterMembersInjector);

    this.providePresenterProvider =
        ScopedProvider.create(FeedbackModule_ProvidePresenterFactory.create(feedbackPresenterProvider));

    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public Activity activity() {
    // Returns the ActivityModule's activity, cached after the first call.
    return activityProvider.get();
  }

  @Override
  public void inject(FeedbackActivity target) {
    // Only the presenter is injected into the activity, and repeated calls reuse the cached
    // presenter.
    feedbackActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public FeedbackComponent build() {
      // Both dependencies must be set. For example, supplying only appComponent makes build()
      // throw IllegalStateException naming com.belroren.dagger.app.ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with NullPointerException, before build() is reached.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // The argument is checked for null but not kept, since FeedbackModule's methods are static.
      Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
