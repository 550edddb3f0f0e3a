/*
 * Factory that pulls a DownloadPresenter from its provider on each get() and returns it as
 * DownloadContract.Presenter through DownloadModule.providePresenter, rejecting a null result.
 */
package com.belroren.dagger.download;

import com.belroren.modules.download.DownloadContract;
import com.belroren.modules.download.DownloadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvidePresenterFactory
    implements Factory<DownloadContract.Presenter> {
  private final Provider<DownloadPresenter> presenterProvider;

  public DownloadModule_ProvidePresenterFactory(Provider<DownloadPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DownloadContract.Presenter get() {
    // Each call asks presenterProvider again, so any sharing of presenters depends on a
    // ScopedProvider around this factory.
    return Preconditions.checkNotNull(
        DownloadModule.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadContract.Presenter> create(
      Provider<DownloadPresenter> presenterProvider) {
    return new DownloadModule_ProvidePresenterFactory(presenterProvider);
  }
}
