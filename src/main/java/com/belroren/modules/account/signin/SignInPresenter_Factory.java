/*
 * Dagger Factory that builds a new SignInPresenter on every get call, taking the activity, view,
 * API and account manager from their providers in constructor order. Because the presenter's
 * constructor calls initOAuthLogin on the view, each get also wires the OAuth views again. create
 * is a static shortcut that wraps the four providers.
 */
package com.belroren.modules.account.signin;

import android.app.Activity;

import com.belroren.managers.AccountManager;
import com.belroren.repository.apis.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<Activity> contextProvider;
  private final Provider<SignInContract.View> viewProvider;
  private final Provider<AccountApi> apiProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public SignInPresenter_Factory(Provider<Activity> contextProvider, Provider<SignInContract.View> viewProvider, Provider<AccountApi> apiProvider, Provider<AccountManager> accountManagerProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SignInPresenter get() {  
    return new SignInPresenter(contextProvider.get(), viewProvider.get(), apiProvider.get(), accountManagerProvider.get());
  }

  public static Factory<SignInPresenter> create(Provider<Activity> contextProvider, Provider<SignInContract.View> viewProvider, Provider<AccountApi> apiProvider, Provider<AccountManager> accountManagerProvider) {  
    return new SignInPresenter_Factory(contextProvider, viewProvider, apiProvider, accountManagerProvider);
  }
}
