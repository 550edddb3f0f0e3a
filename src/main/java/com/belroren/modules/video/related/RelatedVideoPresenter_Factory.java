/*
 * Builds RelatedVideoPresenter instances for Dagger. get creates a new presenter on every call,
 * with its page starting at zero, and the members injector fills its view and video API before it
 * is returned.
 */
package com.belroren.modules.video.related;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RelatedVideoPresenter_Factory implements Factory<RelatedVideoPresenter> {
  private final MembersInjector<RelatedVideoPresenter> relatedVideoPresenterMembersInjector;

  public RelatedVideoPresenter_Factory(
      MembersInjector<RelatedVideoPresenter> relatedVideoPresenterMembersInjector) {
    // The null check runs only with Java assertions enabled, so a null injector otherwise surfaces
    // later, in get.
    assert relatedVideoPresenterMembersInjector != null;
    this.relatedVideoPresenterMembersInjector = relatedVideoPresenterMembersInjector;
  }

  @Override
  public RelatedVideoPresenter get() {
    return MembersInjectors.injectMembers(
        relatedVideoPresenterMembersInjector, new RelatedVideoPresenter());
  }

  public static Factory<RelatedVideoPresenter> create(
      MembersInjector<RelatedVideoPresenter> relatedVideoPresenterMembersInjector) {
    return new RelatedVideoPresenter_Factory(relatedVideoPresenterMembersInjector);
  }
}
