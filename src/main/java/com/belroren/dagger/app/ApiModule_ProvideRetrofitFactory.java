/*
 * Supplies the Retrofit instance. Each get() pulls the OkHttpClient from its provider, hands it to
 * ApiModule.provideRetrofit(), then rejects a null result.
 */
package com.belroren.dagger.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {  
    return Preconditions.checkNotNull(
        ApiModule.provideRetrofit(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(Provider<OkHttpClient> clientProvider) {  
    return new ApiModule_ProvideRetrofitFactory(clientProvider);
  }
}
