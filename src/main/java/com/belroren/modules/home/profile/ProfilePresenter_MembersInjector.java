/*
 * Sets a ProfilePresenter's view and api fields from their providers once its constructor has run.
 * injectMembers sets both fields in one pass, while the static helpers each set a single field.
 */
package com.belroren.modules.home.profile;

import com.belroren.repository.apis.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ProfileContract.View> mViewProvider;

  private final Provider<UserApi> apiProvider;

  public ProfilePresenter_MembersInjector(
      Provider<ProfileContract.View> mViewProvider, Provider<UserApi> apiProvider) {  
    // These asserts only run with assertions enabled; otherwise a null provider surfaces at its
    // first get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<ProfileContract.View> mViewProvider, Provider<UserApi> apiProvider) {  
    return new ProfilePresenter_MembersInjector(mViewProvider, apiProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {  
    // A null instance fails at once with NullPointerException rather than partway through setting
    // fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so the presenter holds whatever each provider returns at
    // injection time.
    instance.mView = mViewProvider.get();
    instance.api = apiProvider.get();
  }

  public static void injectMView(
      ProfilePresenter instance, Provider<ProfileContract.View> mViewProvider) {  
    instance.mView = mViewProvider.get();
  }

  public static void injectApi(ProfilePresenter instance, Provider<UserApi> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
