/*
 * Dagger MembersInjector that fills the presenter field of a BaseTabLayoutFragment from a
 * Provider. It offers the same two routes as the activity injector: an instance holding the
 * provider, or a static helper that takes it per call. Each injection calls get exactly once.
 */
package com.belroren.modules;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTabLayoutFragment_MembersInjector<DB extends ViewDataBinding, P extends BasePresenter> implements MembersInjector<BaseTabLayoutFragment<DB, P>> {
  private final Provider<P> presenterProvider;

  public BaseTabLayoutFragment_MembersInjector(Provider<P> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <DB extends ViewDataBinding, P extends BasePresenter> MembersInjector<BaseTabLayoutFragment<DB, P>> create(Provider<P> presenterProvider) {  
      return new BaseTabLayoutFragment_MembersInjector<DB, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseTabLayoutFragment<DB, P> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Has no null check, unlike injectMembers; a null instance throws a NullPointerException when
   * the field is written.
   */
  public static <DB extends ViewDataBinding, P extends BasePresenter> void injectPresenter(BaseTabLayoutFragment<DB, P> instance, Provider<P> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
