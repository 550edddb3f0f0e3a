/*
 * Wraps ProfileEditModule.providePresenter as a Provider: each get takes a ProfileEditPresenter
 * from the wrapped provider and returns it as the contract's Presenter, refusing null.
 */
package com.belroren.dagger.profile;

import com.belroren.modules.profile.ProfileEditContract;
import com.belroren.modules.profile.ProfileEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditModule_ProvidePresenterFactory implements Factory<ProfileEditContract.Presenter> {
  private final Provider<ProfileEditPresenter> presenterProvider;

  public ProfileEditModule_ProvidePresenterFactory(Provider<ProfileEditPresenter> presenterProvider) {  
    // Only enforced with assertions enabled; otherwise a null provider surfaces at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileEditContract.Presenter get() {  
    // No caching here, so each call asks the wrapped provider again unless the caller scopes this
    // factory; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ProfileEditModule.providePresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileEditContract.Presenter> create(Provider<ProfileEditPresenter> presenterProvider) {  
    return new ProfileEditModule_ProvidePresenterFactory(presenterProvider);
  }
}
