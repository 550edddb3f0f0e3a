/*
 * Builds DetailPresenter instances for Dagger. Each get call constructs a fresh presenter and has
 * the members injector fill its video API and view fields before returning it.
 */
package com.belroren.modules.video.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> detailPresenterMembersInjector;

  public DetailPresenter_Factory(MembersInjector<DetailPresenter> detailPresenterMembersInjector) {
    // The check runs only when Java assertions are enabled, so a null injector otherwise fails
    // later, in get.
    assert detailPresenterMembersInjector != null;
    this.detailPresenterMembersInjector = detailPresenterMembersInjector;
  }

  @Override
  public DetailPresenter get() {
    return MembersInjectors.injectMembers(
        detailPresenterMembersInjector, new DetailPresenter());
  }

  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector) {
    return new DetailPresenter_Factory(detailPresenterMembersInjector);
  }
}
