/*
 * Builds OfflinePresenter instances for Dagger. Each get call constructs a new presenter and runs
 * the members injector on it, so the returned instance already holds its storage and view. create
 * only wraps the injector, and the constructor's assert checks for null only when Java assertions
 * are enabled.
 */
package com.belroren.modules.home.offline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} to create {@link OfflinePresenter} instances.
 *
 */
public final class OfflinePresenter_Factory implements Factory<OfflinePresenter> {

  private final MembersInjector<OfflinePresenter> offlinePresenterMembersInjector;

  public OfflinePresenter_Factory(MembersInjector<OfflinePresenter> offlinePresenterMembersInjector) {
    assert offlinePresenterMembersInjector != null;
    this.offlinePresenterMembersInjector = offlinePresenterMembersInjector;
  }

  /** Creates a new {@link OfflinePresenter} instance. */
  @Override
  public OfflinePresenter get() {
    return MembersInjectors.injectMembers(
        offlinePresenterMembersInjector, new OfflinePresenter());
  }

  public static Factory<OfflinePresenter> create(MembersInjector<OfflinePresenter> offlinePresenterMembersInjector) {
    return new OfflinePresenter_Factory(offlinePresenterMembersInjector);
  }
}
