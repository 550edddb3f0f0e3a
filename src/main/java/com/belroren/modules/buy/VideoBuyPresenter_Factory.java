/*
 * Creates a VideoBuyPresenter with its no-argument constructor, which sets up the AlipayClient,
 * then has the members injector fill mView and api before returning it. Each get builds a fresh
 * presenter, and create is the static way to obtain the factory.
 */
package com.belroren.modules.buy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoBuyPresenter_Factory implements Factory<VideoBuyPresenter> {
  private final MembersInjector<VideoBuyPresenter> videoBuyPresenterMembersInjector;

  public VideoBuyPresenter_Factory(
      MembersInjector<VideoBuyPresenter> videoBuyPresenterMembersInjector) {
    assert videoBuyPresenterMembersInjector != null;
    this.videoBuyPresenterMembersInjector = videoBuyPresenterMembersInjector;
  }

  @Override
  public VideoBuyPresenter get() {
    return MembersInjectors.injectMembers(
        videoBuyPresenterMembersInjector, new VideoBuyPresenter());
  }

  public static Factory<VideoBuyPresenter> create(
      MembersInjector<VideoBuyPresenter> videoBuyPresenterMembersInjector) {
    return new VideoBuyPresenter_Factory(videoBuyPresenterMembersInjector);
  }
}
