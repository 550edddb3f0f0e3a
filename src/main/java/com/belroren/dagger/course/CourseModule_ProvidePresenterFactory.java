/*
 * Turns a CoursePresenter provider into a CourseContract.Presenter provider by passing each
 * instance through CourseModule.providePresenter and rejecting null.
 */
package com.belroren.dagger.course;

import com.belroren.modules.course.CourseContract;
import com.belroren.modules.course.CoursePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvidePresenterFactory implements Factory<CourseContract.Presenter> {
  private final Provider<CoursePresenter> presenterProvider;

  public CourseModule_ProvidePresenterFactory(Provider<CoursePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CourseContract.Presenter get() {
    // Calls presenterProvider.get() on every request, so whether the same presenter comes back
    // depends on the wrapped provider; the component places a ScopedProvider around this factory.
    return Preconditions.checkNotNull(
        CourseModule.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseContract.Presenter> create(Provider<CoursePresenter> presenterProvider) {
    // Static creation method that the component uses while it initializes.
    return new CourseModule_ProvidePresenterFactory(presenterProvider);
  }
}
