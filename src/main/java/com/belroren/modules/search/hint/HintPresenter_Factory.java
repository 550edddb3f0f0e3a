/*
 * Supplies HintPresenter instances for dependency injection. Every get constructs a new presenter
 * and passes it through the members injector, which sets its view, API and storage fields before
 * it is returned. Nothing is cached, so each get returns a new presenter.
 */
package com.belroren.modules.search.hint;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HintPresenter_Factory implements Factory<HintPresenter> {
  private final MembersInjector<HintPresenter> hintPresenterMembersInjector;

  public HintPresenter_Factory(MembersInjector<HintPresenter> hintPresenterMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored as given.
    assert hintPresenterMembersInjector != null;
    this.hintPresenterMembersInjector = hintPresenterMembersInjector;
  }

  @Override
  public HintPresenter get() {
    return MembersInjectors.injectMembers(
        hintPresenterMembersInjector, new HintPresenter());
  }

  public static Factory<HintPresenter> create(
      MembersInjector<HintPresenter> hintPresenterMembersInjector) {
    return new HintPresenter_Factory(hintPresenterMembersInjector);
  }
}
