/*
 * Wraps the static VideoModule.provideOfflineVideoStorage as a provider: every get() takes a
 * DaoMaster from its provider and builds a new storage, so any sharing comes from the scoped
 * wrapper the component puts around it.
 */
package com.belroren.dagger.video;

import com.belroren.repository.storage.OfflineVideoStorage;
import com.belroren.repository.storage.database.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideOfflineVideoStorageFactory implements Factory<OfflineVideoStorage> {
  private final Provider<DaoMaster> daoMasterProvider;

  public VideoModule_ProvideOfflineVideoStorageFactory(Provider<DaoMaster> daoMasterProvider) {  
    assert daoMasterProvider != null;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public OfflineVideoStorage get() {  
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        VideoModule.provideOfflineVideoStorage(daoMasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineVideoStorage> create(Provider<DaoMaster> daoMasterProvider) {  
    return new VideoModule_ProvideOfflineVideoStorageFactory(daoMasterProvider);
  }
}
