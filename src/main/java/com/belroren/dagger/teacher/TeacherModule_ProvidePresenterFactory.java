/*
 * Adapts the static TeacherModule.providePresenter to Dagger's Factory interface: each get() pulls
 * a TeacherPresenter from the given provider, passes it through the module method and throws a
 * NullPointerException with the stated message if the result is null.
 */
package com.belroren.dagger.teacher;

import com.belroren.modules.teacher.TeacherContract;
import com.belroren.modules.teacher.TeacherPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherModule_ProvidePresenterFactory
    implements Factory<TeacherContract.Presenter> {
  private final Provider<TeacherPresenter> presenterProvider;

  public TeacherModule_ProvidePresenterFactory(Provider<TeacherPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TeacherContract.Presenter get() {
    // No caching happens here; every call reaches presenterProvider again, so any single-instance
    // rule must come from a wrapping provider.
    return Preconditions.checkNotNull(
        TeacherModule.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherContract.Presenter> create(
      Provider<TeacherPresenter> presenterProvider) {
    return new TeacherModule_ProvidePresenterFactory(presenterProvider);
  }
}
