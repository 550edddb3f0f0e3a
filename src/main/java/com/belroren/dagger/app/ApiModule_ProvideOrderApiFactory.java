/*
 * Supplies OrderApi objects. Each get() fetches Retrofit from the stored provider, lets ApiModule
 * build the interface proxy, then rejects a null result.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderApiFactory(Provider<Retrofit> retrofitProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {  
    return Preconditions.checkNotNull(
        ApiModule.provideOrderApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApi> create(Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideOrderApiFactory(retrofitProvider);
  }
}
