/*
 * Turns the Activity provider into a CourseContract.View provider by casting through
 * CourseModule.provideView, and rejects a null result.
 */
package com.belroren.dagger.course;

import android.app.Activity;

import com.belroren.modules.course.CourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvideViewFactory implements Factory<CourseContract.View> {
  private final Provider<Activity> viewProvider;

  public CourseModule_ProvideViewFactory(Provider<Activity> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CourseContract.View get() {
    // An activity without the view interface fails with ClassCastException before the null check;
    // a null result makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        CourseModule.provideView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseContract.View> create(Provider<Activity> viewProvider) {
    return new CourseModule_ProvideViewFactory(viewProvider);
  }
}
