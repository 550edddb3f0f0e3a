/*
 * Assigns DialogPresenter's view field from a provider, either through injectMembers or through
 * the static injectMView helper. injectMembers rejects a null target with NullPointerException.
 */
package com.belroren.modules.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogPresenter_MembersInjector implements MembersInjector<DialogPresenter> {
  private final Provider<DialogContract.View> mViewProvider;

  public DialogPresenter_MembersInjector(Provider<DialogContract.View> mViewProvider) {
    // The provider must not be null; this assert only runs when assertions are enabled.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public void injectMembers(DialogPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is taken fresh from the provider on every call.
    instance.mView = mViewProvider.get();
  }

  public static MembersInjector<DialogPresenter> create(
      Provider<DialogContract.View> mViewProvider) {
    return new DialogPresenter_MembersInjector(mViewProvider);
  }

  public static void injectMView(DialogPresenter instance, Provider<DialogContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
