/*
 * Adapts MainModule.providePresenter to a Factory: each get() pulls a MainPresenter from
 * presenterProvider and returns it typed as MainContract.Presenter, throwing NullPointerException
 * if the module method returns null.
 */
package com.belroren.dagger.main;

import com.belroren.modules.home.MainContract;
import com.belroren.modules.home.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterFactory implements Factory<MainContract.Presenter> {
  private final Provider<MainPresenter> presenterProvider;

  public MainModule_ProvidePresenterFactory(Provider<MainPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainContract.Presenter get() {  
    return Preconditions.checkNotNull(
        MainModule.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.Presenter> create(Provider<MainPresenter> presenterProvider) {  
    return new MainModule_ProvidePresenterFactory(presenterProvider);
  }
}
