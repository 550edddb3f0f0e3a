/*
 * Supplies a CourseAdapter by calling CourseModule.provideAdapter with the activity taken from the
 * wrapped provider, and rejects a null result.
 */
package com.belroren.dagger.course;

import android.app.Activity;

import com.belroren.modules.course.CourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvideAdapterFactory implements Factory<CourseAdapter> {
  private final Provider<Activity> activityProvider;

  public CourseModule_ProvideAdapterFactory(Provider<Activity> activityProvider) {
    // Checked only when Java assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CourseAdapter get() {
    // Each call builds a new adapter; reuse within one activity comes from the ScopedProvider the
    // component wraps around this factory.
    return Preconditions.checkNotNull(
        CourseModule.provideAdapter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseAdapter> create(Provider<Activity> activityProvider) {
    return new CourseModule_ProvideAdapterFactory(activityProvider);
  }
}
