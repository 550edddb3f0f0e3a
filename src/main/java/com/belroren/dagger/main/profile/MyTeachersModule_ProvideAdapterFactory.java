/*
 * Wraps MyTeachersModule.provideAdapter as a Factory. Each get() reads the Activity from its
 * provider and asks the module for a new TeacherAdapter. DaggerProfileComponent wraps this factory
 * in ScopedProvider, so the teachers fragment reuses the first adapter.
 */
package com.belroren.dagger.main.profile;

import com.belroren.modules.adapter.TeacherAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTeachersModule_ProvideAdapterFactory implements Factory<TeacherAdapter> {
  private final MyTeachersModule module;
  private final Provider<android.app.Activity> activityProvider;

  public MyTeachersModule_ProvideAdapterFactory(
      MyTeachersModule module, Provider<android.app.Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public TeacherAdapter get() {
    // A null adapter from the module becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideAdapter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point used by DaggerProfileComponent.initialize. Its constructor asserts that
   * both arguments are non-null, but only when assertions are enabled.
   */
  public static Factory<TeacherAdapter> create(
      MyTeachersModule module, Provider<android.app.Activity> activityProvider) {
    return new MyTeachersModule_ProvideAdapterFactory(module, activityProvider);
  }
}
