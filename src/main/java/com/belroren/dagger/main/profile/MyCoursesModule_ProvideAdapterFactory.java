/*
 * Wraps MyCoursesModule.provideAdapter as a Factory. Each get() takes the Activity from its
 * provider and asks the module for a CourseAdapter, so the provider must already be usable when
 * get() runs. The component wraps this factory in ScopedProvider to keep the first result.
 */
package com.belroren.dagger.main.profile;

import com.belroren.modules.adapter.CourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCoursesModule_ProvideAdapterFactory implements Factory<CourseAdapter> {
  private final MyCoursesModule module;
  private final Provider<android.app.Activity> activityProvider;

  public MyCoursesModule_ProvideAdapterFactory(
      MyCoursesModule module, Provider<android.app.Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CourseAdapter get() {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // passing the null on.
    return Preconditions.checkNotNull(
        module.provideAdapter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point used by DaggerProfileComponent.initialize. It passes the module and
   * provider straight to the constructor, whose asserts check them only when assertions are
   * enabled.
   */
  public static Factory<CourseAdapter> create(
      MyCoursesModule module, Provider<android.app.Activity> activityProvider) {
    return new MyCoursesModule_ProvideAdapterFactory(module, activityProvider);
  }
}
