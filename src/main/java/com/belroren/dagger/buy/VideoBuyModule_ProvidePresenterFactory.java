/*
 * Supplies VideoBuyContract.Presenter by taking a VideoBuyPresenter from its provider and passing
 * it through the static VideoBuyModule.providePresenter, rejecting null. It keeps no instance
 * itself; the component's scoped wrapper makes the presenter a single instance.
 */
package com.belroren.dagger.buy;

import com.belroren.modules.buy.VideoBuyContract;
import com.belroren.modules.buy.VideoBuyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoBuyModule_ProvidePresenterFactory
    implements Factory<VideoBuyContract.Presenter> {
  private final Provider<VideoBuyPresenter> presenterProvider;

  public VideoBuyModule_ProvidePresenterFactory(Provider<VideoBuyPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later in get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideoBuyContract.Presenter get() {
    return Preconditions.checkNotNull(
        VideoBuyModule.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoBuyContract.Presenter> create(
      Provider<VideoBuyPresenter> presenterProvider) {
    return new VideoBuyModule_ProvidePresenterFactory(presenterProvider);
  }
}
