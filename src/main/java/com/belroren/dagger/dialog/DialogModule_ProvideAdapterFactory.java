/*
 * A single enum instance makes a new DialogAdapter on each get() and checks it for null; it holds
 * no state, so create always returns INSTANCE.
 */
package com.belroren.dagger.dialog;

import com.belroren.modules.dialog.DialogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum DialogModule_ProvideAdapterFactory implements Factory<DialogAdapter> {
  INSTANCE;

  @Override
  public DialogAdapter get() {
    return Preconditions.checkNotNull(
        DialogModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogAdapter> create() {
    return INSTANCE;
  }
}
