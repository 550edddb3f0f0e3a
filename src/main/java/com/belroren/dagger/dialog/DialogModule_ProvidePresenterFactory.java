/*
 * Exposes a DialogPresenter provider as a DialogContract.Presenter provider by routing each
 * instance through DialogModule.providePresenter and rejecting null.
 */
package com.belroren.dagger.dialog;

import com.belroren.modules.dialog.DialogContract;
import com.belroren.modules.dialog.DialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidePresenterFactory implements Factory<DialogContract.Presenter> {
  private final Provider<DialogPresenter> presenterProvider;

  public DialogModule_ProvidePresenterFactory(Provider<DialogPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DialogContract.Presenter get() {
    // Every call pulls from presenterProvider, so caching per activity depends on the
    // ScopedProvider the component places around this factory.
    return Preconditions.checkNotNull(
        DialogModule.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogContract.Presenter> create(
      Provider<DialogPresenter> presenterProvider) {
    return new DialogModule_ProvidePresenterFactory(presenterProvider);
  }
}
