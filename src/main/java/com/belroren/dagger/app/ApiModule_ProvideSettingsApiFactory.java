/*
 * Builds the SettingsApi binding: get() fetches a Retrofit from the stored provider and hands it
 * to the static ApiModule.provideSettingsApi, so each call repeats both steps unless a caching
 * provider wraps this factory.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    // A null result throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        ApiModule.provideSettingsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsApi> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSettingsApiFactory(retrofitProvider);
  }
}
