/*
 * Creates DownloadPresenter instances on demand. Each get builds a new presenter with its
 * no-argument constructor and then runs the members injector to set mView and storage. The fields
 * are therefore set only after construction, never inside the constructor.
 */
package com.belroren.modules.download;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  private final MembersInjector<DownloadPresenter> downloadPresenterMembersInjector;

  public DownloadPresenter_Factory(
      MembersInjector<DownloadPresenter> downloadPresenterMembersInjector) {
    assert downloadPresenterMembersInjector != null;
    this.downloadPresenterMembersInjector = downloadPresenterMembersInjector;
  }

  @Override
  public DownloadPresenter get() {
    // Returns the injected instance, so callers receive the presenter with its fields already set.
    return MembersInjectors.injectMembers(
        downloadPresenterMembersInjector, new DownloadPresenter());
  }

  public static Factory<DownloadPresenter> create(
      MembersInjector<DownloadPresenter> downloadPresenterMembersInjector) {
    return new DownloadPresenter_Factory(downloadPresenterMembersInjector);
  }
}
