/*
 * Supplies HomeApi objects. Each get() fetches Retrofit from the stored provider, lets ApiModule
 * build the interface proxy, then rejects a null result.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHomeApiFactory(Provider<Retrofit> retrofitProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {  
    return Preconditions.checkNotNull(
        ApiModule.provideHomeApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeApi> create(Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideHomeApiFactory(retrofitProvider);
  }
}
