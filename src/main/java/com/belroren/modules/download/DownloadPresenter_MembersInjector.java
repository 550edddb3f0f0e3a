/*
 * Sets DownloadPresenter's mView and storage fields from providers supplied at construction.
 * injectMembers fills both fields in one call and rejects a null target, while each static helper
 * sets a single field. The presenter factory uses this injector right after constructing a
 * presenter.
 */
package com.belroren.modules.download;

import com.belroren.repository.storage.OfflineVideoStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadPresenter_MembersInjector
    implements MembersInjector<DownloadPresenter> {
  private final Provider<DownloadContract.View> mViewProvider;

  private final Provider<OfflineVideoStorage> storageProvider;

  public DownloadPresenter_MembersInjector(
      Provider<DownloadContract.View> mViewProvider,
      Provider<OfflineVideoStorage> storageProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<DownloadPresenter> create(
      Provider<DownloadContract.View> mViewProvider,
      Provider<OfflineVideoStorage> storageProvider) {
    return new DownloadPresenter_MembersInjector(mViewProvider, storageProvider);
  }

  @Override
  public void injectMembers(DownloadPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so each injected presenter receives whatever the
    // providers return at that moment.
    instance.mView = mViewProvider.get();
    instance.storage = storageProvider.get();
  }

  public static void injectMView(
      DownloadPresenter instance, Provider<DownloadContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectStorage(
      DownloadPresenter instance, Provider<OfflineVideoStorage> storageProvider) {
    instance.storage = storageProvider.get();
  }
}
