/*
 * Builds the object graph for the download screen. The Builder collects an ActivityModule and an
 * AppComponent, initialize wires a chain of providers once, and inject hands a presenter, adapter
 * and offline storage to a DownloadActivity. Most providers are wrapped in ScopedProvider, so one
 * component instance makes each activity-scoped object once and then reuses it. DaoMaster is not
 * made here; it is pulled from the AppComponent when needed. The presenter's members injector and
 * the activity's injector read the same scoped storage provider, so both see one
 * OfflineVideoStorage.
 */
package com.belroren.dagger.download;

import android.app.Activity;

import com.belroren.dagger.app.ActivityModule;
import com.belroren.dagger.app.ActivityModule_ActivityFactory;
import com.belroren.dagger.app.AppComponent;
import com.belroren.modules.download.DownloadActivity;
import com.belroren.modules.download.DownloadActivity_MembersInjector;
import com.belroren.modules.download.DownloadAdapter;
import com.belroren.modules.download.DownloadContract;
import com.belroren.modules.download.DownloadPresenter;
import com.belroren.modules.download.DownloadPresenter_Factory;
import com.belroren.modules.download.DownloadPresenter_MembersInjector;
import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerDownloadComponent implements DownloadComponent {
  private Provider<Activity> activityProvider;

  private Provider<DownloadContract.View> provideViewProvider;

  private Provider<DaoMaster> daoMasterProvider;

  private Provider<OfflineVideoStorage> provideOfflineVideoStorageProvider;

  private MembersInjector<DownloadPresenter> downloadPresenterMembersInjector;

  private Provider<DownloadPresenter> downloadPresenterProvider;

  private Provider<DownloadContract.Presenter> providePresenterProvider;

  private Provider<DownloadAdapter> provideAdapterProvider;

  private MembersInjector<DownloadActivity> downloadActivityMembersInjector;

  /**
   * Only build() calls this, and only after checking that both builder fields are non-null.
   */
  private DaggerDownloadComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment below reads fields set above it, so this order must hold: moving a line
   * earlier would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.provideViewProvider =
        ScopedProvider.create(DownloadModule_ProvideViewFactory.create(activityProvider));

    // Unscoped: each get() calls appComponent.daoMaster() again and throws NullPointerException
    // with the message below if it returns null. Here it is read only by the scoped storage
    // provider, so it runs when the first storage is built.
    this.daoMasterProvider =
        new Factory<DaoMaster>() {
          // Captures the builder's AppComponent when this factory is created, so later changes to
          // the builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DaoMaster get() {
            return Preconditions.checkNotNull(
                appComponent.daoMaster(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideOfflineVideoStorageProvider =
        ScopedProvider.create(
            DownloadModule_ProvideOfflineVideoStorageFactory.create(daoMasterProvider));

    this.downloadPresenterMembersInjector =
        DownloadPresenter_MembersInjector.create(
            provideViewProvider, provideOfflineVideoStorageProvider);

    // This provider is not scoped itself. It is read only through providePresenterProvider, whose
    // cache keeps one presenter per component.
    this.downloadPresenterProvider =
        DownloadPresenter_Factory.create(downloadPresenterMembersInjector);

    this.providePresenterProvider =
        ScopedProvider.create(DownloadModule_ProvidePresenterFactory.create(downloadPresenterProvider));

    // The factory takes no inputs, so a shared enum instance is wrapped. The ScopedProvider
    // wrapper still gives each component its own cached adapter.
    this.provideAdapterProvider =
        ScopedProvider.create(DownloadModule_ProvideAdapterFactory.create());

    this.downloadActivityMembersInjector =
        DownloadActivity_MembersInjector.create(
            providePresenterProvider,
            provideAdapterProvider,
            provideOfflineVideoStorageProvider);
  }

  @Override
  public Activity activity() {
    // Returns the ActivityModule's activity, cached after the first call.
    return activityProvider.get();
  }

  @Override
  public void inject(DownloadActivity target) {
    // Calling this twice on one activity injects the same scoped presenter, adapter and storage
    // instances.
    downloadActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public DownloadComponent build() {
      // Both dependencies are required. For example, setting only activityModule makes build()
      // throw IllegalStateException naming com.belroren.dagger.app.AppComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected here with NullPointerException, before build() is ever
      // reached.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder downloadModule(DownloadModule downloadModule) {
      // Null is still rejected, but the argument is not stored, since every DownloadModule provide
      // method is static.
      Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
