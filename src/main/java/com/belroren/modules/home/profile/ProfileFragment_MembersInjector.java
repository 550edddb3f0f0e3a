/*
 * Fills a ProfileFragment's presenter fields from one presenter provider, following Dagger's
 * MembersInjector contract. A static helper sets the fragment's own field alone.
 */
package com.belroren.modules.home.profile;

import com.belroren.modules.BaseTabLayoutFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileContract.Presenter> presenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileContract.Presenter> presenterProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileContract.Presenter> presenterProvider) {  
    return new ProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's helper runs first with the same provider, then this class's own field is
    // set. Each get() is a separate call, so the two fields hold one object only if the provider
    // returns a shared one.
    BaseTabLayoutFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ProfileFragment instance, Provider<ProfileContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
