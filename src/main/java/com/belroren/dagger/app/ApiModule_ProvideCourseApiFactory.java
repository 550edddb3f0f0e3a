/*
 * Supplies CourseApi objects. Each get() fetches Retrofit from the stored provider, lets ApiModule
 * build the interface proxy, then rejects a null result.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.CourseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCourseApiFactory implements Factory<CourseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCourseApiFactory(Provider<Retrofit> retrofitProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseApi get() {  
    return Preconditions.checkNotNull(
        ApiModule.provideCourseApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseApi> create(Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideCourseApiFactory(retrofitProvider);
  }
}
