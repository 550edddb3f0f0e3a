/*
 * Fills BookPresenter's package-visible @Inject fields from two providers, one for the view and
 * one for TeacherApi. injectMembers sets both fields in one pass, while the static helpers each
 * set a single field. The providers are queried on every injection, so whether instances are
 * shared depends on how they are bound.
 */
package com.belroren.modules.teacher.book;

import com.belroren.repository.apis.TeacherApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPresenter_MembersInjector implements MembersInjector<BookPresenter> {
  /**
   * Asked for a value each time a presenter is injected, not once at construction.
   */
  private final Provider<BookContract.View> mViewProvider;
  private final Provider<TeacherApi> apiProvider;

  public BookPresenter_MembersInjector(
      Provider<BookContract.View> mViewProvider, Provider<TeacherApi> apiProvider) {  
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BookPresenter> create(
      Provider<BookContract.View> mViewProvider, Provider<TeacherApi> apiProvider) {  
      return new BookPresenter_MembersInjector(mViewProvider, apiProvider);  }

  @Override  
  public void injectMembers(BookPresenter instance) {  
    // A null target fails at once with an explicit message instead of at the first field write.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
      instance.mView = mViewProvider.get();  
      instance.api = apiProvider.get();  }

  /**
   * Single-field variants that set only mView or only api; unlike injectMembers, they do not check
   * instance for null.
   */
  public static void injectMView(
      BookPresenter instance, Provider<BookContract.View> mViewProvider) {  
    instance.mView = mViewProvider.get();  }

  public static void injectApi(
      BookPresenter instance, Provider<TeacherApi> apiProvider) {  
    instance.api = apiProvider.get();  }

}
