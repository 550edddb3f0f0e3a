/*
 * Factory that reads the activity from its provider on each get() and casts it to
 * DownloadContract.View through DownloadModule.provideView.
 */
package com.belroren.dagger.download;

import android.app.Activity;

import com.belroren.modules.download.DownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideViewFactory implements Factory<DownloadContract.View> {
  private final Provider<Activity> viewProvider;

  public DownloadModule_ProvideViewFactory(Provider<Activity> viewProvider) {
    // Checked only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DownloadContract.View get() {
    // A ClassCastException from provideView surfaces here; a null activity passes the cast and is
    // then rejected by checkNotNull.
    return Preconditions.checkNotNull(
        DownloadModule.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadContract.View> create(Provider<Activity> viewProvider) {
    return new DownloadModule_ProvideViewFactory(viewProvider);
  }
}
