/*
 * Fills BookFragment's injected fields from Dagger providers, in the order the teacher component
 * passes them: the adapter, then the presenter.
 */
package com.belroren.modules.teacher.book;

import com.belroren.modules.adapter.BookAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookFragment_MembersInjector implements MembersInjector<BookFragment> {
  private final Provider<BookAdapter> adapterProvider;
  private final Provider<BookContract.Presenter> presenterProvider;

  public BookFragment_MembersInjector(
      Provider<BookAdapter> adapterProvider,
      Provider<BookContract.Presenter> presenterProvider) {
    // Providers must not be null; these asserts only run when assertions are enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookFragment> create(
      Provider<BookAdapter> adapterProvider,
      Provider<BookContract.Presenter> presenterProvider) {
    return new BookFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BookFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * These static helpers set a single field each, for callers that inject fields one at a time.
   */
  public static void injectAdapter(
      BookFragment instance, Provider<BookAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      BookFragment instance, Provider<BookContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
