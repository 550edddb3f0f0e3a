/*
 * Builds ResultPresenter instances for Dagger. Each get() constructs a fresh presenter, then fills
 * its view and API fields through the members injector before returning it.
 */
package com.belroren.modules.search.result;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final MembersInjector<ResultPresenter> resultPresenterMembersInjector;

  public ResultPresenter_Factory(MembersInjector<ResultPresenter> resultPresenterMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert resultPresenterMembersInjector != null;
    this.resultPresenterMembersInjector = resultPresenterMembersInjector;
  }

  @Override
  public ResultPresenter get() {
    return MembersInjectors.injectMembers(
        resultPresenterMembersInjector, new ResultPresenter());
  }

  public static Factory<ResultPresenter> create(
      MembersInjector<ResultPresenter> resultPresenterMembersInjector) {
    return new ResultPresenter_Factory(resultPresenterMembersInjector);
  }
}
