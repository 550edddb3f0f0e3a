/*
 * Casts the Activity to DialogContract.View through DialogModule.provideView on each request, and
 * rejects a null result.
 */
package com.belroren.dagger.dialog;

import android.app.Activity;

import com.belroren.modules.dialog.DialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideViewFactory implements Factory<DialogContract.View> {
  private final Provider<Activity> viewProvider;

  public DialogModule_ProvideViewFactory(Provider<Activity> viewProvider) {
    // Evaluated only when Java assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DialogContract.View get() {
    // An activity that does not implement the interface throws ClassCastException inside
    // provideView, before checkNotNull runs.
    return Preconditions.checkNotNull(
        DialogModule.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogContract.View> create(Provider<Activity> viewProvider) {
    return new DialogModule_ProvideViewFactory(viewProvider);
  }
}
