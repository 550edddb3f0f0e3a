/*
 * Obtains a DaoMaster by taking a Context from its provider and passing it to the static
 * RepositoryModule.provideDaoMaster, so no module instance is held; a null result becomes a
 * NullPointerException carrying the message below.
 */
package com.belroren.dagger.app;

import android.content.Context;

import com.belroren.repository.storage.database.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDaoMasterFactory implements Factory<DaoMaster> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideDaoMasterFactory(Provider<Context> contextProvider) {
    // Checked only with assertions enabled; a null provider otherwise fails inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoMaster get() {
    return Preconditions.checkNotNull(
        RepositoryModule.provideDaoMaster(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoMaster> create(Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideDaoMasterFactory(contextProvider);
  }
}
