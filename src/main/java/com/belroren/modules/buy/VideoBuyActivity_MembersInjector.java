/*
 * Gives VideoBuyActivity its presenter by delegating to
 * BaseActivity_MembersInjector.injectPresenter, which sets the presenter field that BaseActivity
 * declares. It runs through the component's inject call in onCreate. A null activity is rejected
 * with a NullPointerException before any field is touched, so no partial injection occurs.
 */
package com.belroren.modules.buy;

import com.belroren.modules.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoBuyActivity_MembersInjector implements MembersInjector<VideoBuyActivity> {
  private final Provider<VideoBuyContract.Presenter> presenterProvider;

  public VideoBuyActivity_MembersInjector(
      Provider<VideoBuyContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoBuyActivity> create(
      Provider<VideoBuyContract.Presenter> presenterProvider) {
    return new VideoBuyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoBuyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
