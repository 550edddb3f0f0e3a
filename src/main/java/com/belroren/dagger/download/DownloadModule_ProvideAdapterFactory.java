/*
 * A single enum factory that calls DownloadModule.provideAdapter on each get() and rejects a null
 * result. Any caching is left to a ScopedProvider that wraps it.
 */
package com.belroren.dagger.download;

import com.belroren.modules.download.DownloadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum DownloadModule_ProvideAdapterFactory implements Factory<DownloadAdapter> {
  INSTANCE;

  @Override
  public DownloadAdapter get() {
    return Preconditions.checkNotNull(
        DownloadModule.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadAdapter> create() {
    return INSTANCE;
  }
}
