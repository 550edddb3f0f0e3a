/*
 * Turns a Retrofit into the VideoApi binding: each get() resolves the Retrofit provider, calls
 * ApiModule.provideVideoApi and rejects a null result with NullPointerException.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideVideoApiFactory implements Factory<VideoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVideoApiFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoApi get() {
    return Preconditions.checkNotNull(
        ApiModule.provideVideoApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerAppComponent passes its scoped Retrofit provider here, so the VideoApi is built on the
   * same Retrofit as the other ten API bindings.
   */
  public static Factory<VideoApi> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVideoApiFactory(retrofitProvider);
  }
}
