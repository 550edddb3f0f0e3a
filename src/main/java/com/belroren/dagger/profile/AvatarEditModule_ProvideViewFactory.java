/*
 * Wraps AvatarEditModule.provideView as a Provider that turns the activity in scope into the
 * contract's View, refusing null.
 */
package com.belroren.dagger.profile;

import android.app.Activity;

import com.belroren.modules.profile.AvatarEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvatarEditModule_ProvideViewFactory implements Factory<AvatarEditContract.View> {
  private final Provider<Activity> viewProvider;

  public AvatarEditModule_ProvideViewFactory(Provider<Activity> viewProvider) {  
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AvatarEditContract.View get() {  
    // Re-reads the activity and re-casts it on every call. A non-AvatarEditActivity fails with
    // ClassCastException inside the module, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        AvatarEditModule.provideView(viewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvatarEditContract.View> create(Provider<Activity> viewProvider) {  
    return new AvatarEditModule_ProvideViewFactory(viewProvider);
  }
}
