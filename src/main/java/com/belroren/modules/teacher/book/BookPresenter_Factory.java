/*
 * Supplies BookPresenter instances to the dependency graph. Each get builds a new presenter with
 * its no-argument constructor, then fills its injected fields through the members injector given
 * to create.
 */
package com.belroren.modules.teacher.book;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookPresenter_Factory implements Factory<BookPresenter> {
  private final MembersInjector<BookPresenter> bookPresenterMembersInjector;
  public BookPresenter_Factory(MembersInjector<BookPresenter> bookPresenterMembersInjector) {  
    assert bookPresenterMembersInjector != null;
    this.bookPresenterMembersInjector = bookPresenterMembersInjector;
  }

  @Override 
  public BookPresenter get() {  
    // Each call returns a new instance whose view and API fields are already set, so callers never
    // see a half-built presenter.
    return MembersInjectors.injectMembers(bookPresenterMembersInjector, new BookPresenter());  }

  /**
   * Static entry point that wraps the given injector; the constructor asserts that it is non-null.
   */
  public static Factory<BookPresenter> create(MembersInjector<BookPresenter> bookPresenterMembersInjector) {  
    return new BookPresenter_Factory(bookPresenterMembersInjector);  }

}
