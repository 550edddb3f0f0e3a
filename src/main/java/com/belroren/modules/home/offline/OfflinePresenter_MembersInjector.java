/*
 * Fills OfflinePresenter's two injected fields from Dagger providers. injectMembers rejects a null
 * instance with a NullPointerException, then calls each provider's get, so whether the view and
 * storage are shared or new depends on how those providers are scoped. The static injectMView and
 * injectStorage set one field each, with no null check on the instance. The constructor asserts
 * catch null providers only when assertions are enabled.
 */
package com.belroren.modules.home.offline;

import com.belroren.repository.storage.OfflineVideoStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflinePresenter_MembersInjector implements MembersInjector<OfflinePresenter> {
  private final Provider<OfflineContract.View> mViewProvider;
  private final Provider<OfflineVideoStorage> storageProvider;
  
  public OfflinePresenter_MembersInjector(Provider<OfflineContract.View> mViewProvider, Provider<OfflineVideoStorage> storageProvider) {  
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;  
    assert storageProvider != null;
    this.storageProvider = storageProvider;  
  }

  public static MembersInjector<OfflinePresenter> create(Provider<OfflineContract.View> mViewProvider, Provider<OfflineVideoStorage> storageProvider) {  
    return new OfflinePresenter_MembersInjector(mViewProvider, storageProvider);
  }

  @Override
  public void injectMembers(OfflinePresenter instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.storage = storageProvider.get();
  }

  public static void injectMView(OfflinePresenter instance, Provider<OfflineContract.View> mViewProvider) {  
    instance.mView = mViewProvider.get();
  }

  public static void injectStorage(OfflinePresenter instance, Provider<OfflineVideoStorage> storageProvider) {  
    instance.storage = storageProvider.get();
  }
}
