/*
 * Sets the presenter field of a BaseActivity from a Dagger Provider. It offers two routes: an
 * injector instance that keeps the provider, or the static helper that takes the provider on each
 * call. Each injection calls get once, so the provider decides whether the presenter is new or
 * shared. Subclass injectors such as SignInActivity_MembersInjector reuse the static helper.
 */
package com.belroren.modules;

import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends ViewDataBinding, P extends BasePresenter> implements MembersInjector<BaseActivity<T, P>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends ViewDataBinding, P extends BasePresenter> MembersInjector<BaseActivity<T, P>> create(Provider<P> presenterProvider) {  
      return new BaseActivity_MembersInjector<T, P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T, P> instance) {  
    // A null target is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Has no null check of its own, so callers check the instance first;
   * SignInActivity_MembersInjector does exactly that.
   */
  public static <T extends ViewDataBinding, P extends BasePresenter> void injectPresenter(BaseActivity<T, P> instance, Provider<P> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
