/*
 * Supplies MyFavoritesPresenter instances to the dependency graph. Each get call constructs a new
 * presenter and fills its injected fields through the stored members injector.
 */
package com.belroren.modules.home.profile.favorites;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyFavoritesPresenter_Factory implements Factory<MyFavoritesPresenter> {
  private final MembersInjector<MyFavoritesPresenter> myFavoritesPresenterMembersInjector;

  public MyFavoritesPresenter_Factory(
      MembersInjector<MyFavoritesPresenter> myFavoritesPresenterMembersInjector) {
    // The assert only runs when Java assertions are enabled, so a null injector is not rejected
    // here.
    assert myFavoritesPresenterMembersInjector != null;
    this.myFavoritesPresenterMembersInjector = myFavoritesPresenterMembersInjector;
  }

  @Override
  public MyFavoritesPresenter get() {
    // Builds the presenter with its no-argument constructor and returns it once the view and API
    // fields are set.
    return MembersInjectors.injectMembers(
        myFavoritesPresenterMembersInjector, new MyFavoritesPresenter());
  }

  public static Factory<MyFavoritesPresenter> create(
      MembersInjector<MyFavoritesPresenter> myFavoritesPresenterMembersInjector) {
    return new MyFavoritesPresenter_Factory(myFavoritesPresenterMembersInjector);
  }
}
