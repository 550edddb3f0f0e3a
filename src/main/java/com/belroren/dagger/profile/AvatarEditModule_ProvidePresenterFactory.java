/*
 * Wraps AvatarEditModule.providePresenter as a Provider: each get pulls an AvatarEditPresenter
 * from the wrapped provider and hands it back typed as the contract's Presenter, refusing null.
 */
package com.belroren.dagger.profile;

import com.belroren.modules.profile.AvatarEditContract;
import com.belroren.modules.profile.AvatarEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvatarEditModule_ProvidePresenterFactory implements Factory<AvatarEditContract.Presenter> {
  private final Provider<AvatarEditPresenter> presenterProvider;

  public AvatarEditModule_ProvidePresenterFactory(Provider<AvatarEditPresenter> presenterProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider fails later, at the
    // first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AvatarEditContract.Presenter get() {  
    // Nothing is cached here, so each call asks the wrapped provider again unless a scoped
    // provider wraps this factory; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AvatarEditModule.providePresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvatarEditContract.Presenter> create(Provider<AvatarEditPresenter> presenterProvider) {  
    return new AvatarEditModule_ProvidePresenterFactory(presenterProvider);
  }
}
