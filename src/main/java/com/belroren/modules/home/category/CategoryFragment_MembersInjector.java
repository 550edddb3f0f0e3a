/*
 * Fills CategoryFragment's presenter field from a Provider, either through the MembersInjector
 * interface or through the static injectPresenter. create only wraps the constructor, whose assert
 * rejects a null provider when assertions are enabled.
 */
package com.belroren.modules.home.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryPresenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a new get() from the provider on every call.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and makes no null check of the instance, unlike injectMembers.
   */
  public static void injectPresenter(
      CategoryFragment instance, Provider<CategoryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
