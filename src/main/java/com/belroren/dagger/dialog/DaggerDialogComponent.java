/*
 * Implements DialogComponent in the same way: initialize wires the activity, view, presenter and
 * adapter providers, and inject hands the presenter and adapter to a DialogActivity. build
 * requires both an ActivityModule and an AppComponent. The adapter needs no activity, so its
 * factory is a shared enum constant, while this component's ScopedProvider still caches one
 * adapter per component.
 */
package com.belroren.dagger.dialog;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.dialog.DialogActivity;
import com.belroren.modules.dialog.DialogActivity_MembersInjector;
import com.belroren.modules.dialog.DialogAdapter;
import com.belroren.modules.dialog.DialogContract;
import com.belroren.modules.dialog.DialogPresenter;
import com.belroren.modules.dialog.DialogPresenter_Factory;
import com.belroren.modules.dialog.DialogPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerDialogComponent implements DialogComponent {
  private Provider<Activity> activityProvider;

  private Provider<DialogContract.View> provideViewProvider;

  private MembersInjector<DialogPresenter> dialogPresenterMembersInjector;

  private Provider<DialogPresenter> dialogPresenterProvider;

  private Provider<DialogContract.Presenter> providePresenterProvider;

  private Provider<DialogAdapter> provideAdapterProvider;

  private MembersInjector<DialogActivity> dialogActivityMembersInjector;

  private DaggerDialogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider values at
   * the moment it is created.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.provideViewProvider =
        ScopedProvider.create(DialogModule_ProvideViewFactory.create(activityProvider));

    // The presenter receives only the view provider, and no API provider is passed to it from this
    // graph.
    this.dialogPresenterMembersInjector =
        DialogPresenter_MembersInjector.create(provideViewProvider);

    // Unscoped on its own; the ScopedProvider wrapped around it below makes every inject on this
    // component see the same presenter.
    this.dialogPresenterProvider = DialogPresenter_Factory.create(dialogPresenterMembersInjector);

    this.providePresenterProvider =
        ScopedProvider.create(DialogModule_ProvidePresenterFactory.create(dialogPresenterProvider));

    // create() returns the one enum factory, but each component gets a new ScopedProvider wrapper,
    // so each component builds its own DialogAdapter once.
    this.provideAdapterProvider =
        ScopedProvider.create(DialogModule_ProvideAdapterFactory.create());

    this.dialogActivityMembersInjector =
        DialogActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public Activity activity() {
    // Returns the cached Activity obtained from the ActivityModule factory.
    return activityProvider.get();
  }

  @Override
  public void inject(DialogActivity activity) {
    dialogActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public DialogComponent build() {
      // Throws IllegalStateException naming the missing type if activityModule or appComponent was
      // never set.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDialogComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated module already initialized, this call is no-op. */
    @Deprecated
    public Builder dialogModule(DialogModule dialogModule) {
      // DialogModule has only static methods, so the argument is checked for null and then
      // ignored.
      Preconditions.checkNotNull(dialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
