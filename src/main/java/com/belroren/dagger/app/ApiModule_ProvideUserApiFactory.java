/*
 * Produces the UserApi binding from the shared Retrofit: get() resolves retrofitProvider first,
 * then calls the static ApiModule.provideUserApi with it, and create() is the entry point
 * DaggerAppComponent uses.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // A null UserApi stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        ApiModule.provideUserApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApiFactory(retrofitProvider);
  }
}
