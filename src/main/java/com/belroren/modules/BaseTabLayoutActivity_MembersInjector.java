/*
 * Dagger MembersInjector for BaseTabLayoutActivity that writes the presenter field declared in
 * BaseActivity, using the provider passed at construction. Unlike the BaseActivity and fragment
 * injectors, it has no static injectPresenter helper, so callers go through create and
 * injectMembers.
 */
package com.belroren.modules;

import android.databinding.ViewDataBinding;

import com.belroren.dagger.app.AbstractActivityComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTabLayoutActivity_MembersInjector<DB extends ViewDataBinding, P extends BasePresenter, C extends AbstractActivityComponent> implements MembersInjector<BaseTabLayoutActivity<DB, P, C>> {
  private final Provider<P> presenterProvider;

  public BaseTabLayoutActivity_MembersInjector(Provider<P> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <DB extends ViewDataBinding, P extends BasePresenter, C extends AbstractActivityComponent> MembersInjector<BaseTabLayoutActivity<DB, P, C>> create(Provider<P> presenterProvider) {  
      return new BaseTabLayoutActivity_MembersInjector<DB, P, C>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseTabLayoutActivity<DB, P, C> instance) {  
    // A null target throws a NullPointerException before the provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
