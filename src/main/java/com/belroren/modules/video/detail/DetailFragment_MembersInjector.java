/*
 * Puts the provided detail presenter into DetailFragment's field on each injection.
 */
package com.belroren.modules.video.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<DetailContract.Presenter> presenterProvider;

  public DetailFragment_MembersInjector(
      Provider<DetailContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<DetailContract.Presenter> presenterProvider) {
    return new DetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectPresenter(
      DetailFragment instance, Provider<DetailContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
