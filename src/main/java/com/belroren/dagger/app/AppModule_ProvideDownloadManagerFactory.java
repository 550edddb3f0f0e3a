/*
 * Exposes the system DownloadManager by calling provideDownloadManager on the held AppModule
 * instance in get().
 */
package com.belroren.dagger.app;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule module;

  public AppModule_ProvideDownloadManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    // Throws NullPointerException with this message when the system service lookup returned null.
    return Preconditions.checkNotNull(
        module.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadManager> create(AppModule module) {
    return new AppModule_ProvideDownloadManagerFactory(module);
  }
}
