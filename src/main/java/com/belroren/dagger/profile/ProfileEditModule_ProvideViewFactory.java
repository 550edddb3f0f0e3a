/*
 * Wraps ProfileEditModule.provideView as a Provider that presents the activity in scope as the
 * contract's View, refusing null.
 */
package com.belroren.dagger.profile;

import android.app.Activity;

import com.belroren.modules.profile.ProfileEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileEditModule_ProvideViewFactory implements Factory<ProfileEditContract.View> {
  private final Provider<Activity> viewProvider;

  public ProfileEditModule_ProvideViewFactory(Provider<Activity> viewProvider) {  
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProfileEditContract.View get() {  
    // Re-reads and re-casts the activity on each call. A non-ProfileEditActivity fails with
    // ClassCastException in the module, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        ProfileEditModule.provideView(viewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileEditContract.View> create(Provider<Activity> viewProvider) {  
    return new ProfileEditModule_ProvideViewFactory(viewProvider);
  }
}
