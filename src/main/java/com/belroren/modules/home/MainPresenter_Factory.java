/*
 * Builds MainPresenter instances: each get() asks the view provider for a view, passes it to the
 * constructor, then fills the userApi and accountManager fields through the members injector and
 * returns the presenter.
 */
package com.belroren.modules.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<MainContract.View> viewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.View> viewProvider) {  
    // These asserts run only with JVM assertions enabled.
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {  
    // Nothing is cached, so each call yields a new presenter, and its view comes from a fresh
    // viewProvider.get() call.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(viewProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.View> viewProvider) {  
      return new MainPresenter_Factory(mainPresenterMembersInjector, viewProvider);
  }
}
