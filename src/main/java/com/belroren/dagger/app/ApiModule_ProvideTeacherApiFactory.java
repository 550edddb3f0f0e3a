/*
 * Supplies TeacherApi instances by asking the Retrofit provider for a client on each get() and
 * passing it to ApiModule.provideTeacherApi, while DaggerAppComponent wraps the factory in a
 * ScopedProvider so one instance is shared.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.TeacherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTeacherApiFactory implements Factory<TeacherApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTeacherApiFactory(Provider<Retrofit> retrofitProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is stored and fails
    // at get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeacherApi get() {
    return Preconditions.checkNotNull(
        ApiModule.provideTeacherApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherApi> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTeacherApiFactory(retrofitProvider);
  }
}
