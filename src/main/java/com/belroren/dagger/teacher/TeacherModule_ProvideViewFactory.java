/*
 * Exposes TeacherModule.provideView as a Factory of TeacherContract.View: each get() asks the
 * activity provider for an Activity, hands it to the static module method and throws if that
 * method returns null.
 */
package com.belroren.dagger.teacher;

import android.app.Activity;

import com.belroren.modules.teacher.TeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherModule_ProvideViewFactory implements Factory<TeacherContract.View> {
  private final Provider<Activity> activityProvider;

  public TeacherModule_ProvideViewFactory(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public TeacherContract.View get() {
    // A null from provideView fails here with a NullPointerException rather than reaching the
    // object being injected.
    return Preconditions.checkNotNull(
        TeacherModule.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherContract.View> create(Provider<Activity> activityProvider) {
    return new TeacherModule_ProvideViewFactory(activityProvider);
  }
}
