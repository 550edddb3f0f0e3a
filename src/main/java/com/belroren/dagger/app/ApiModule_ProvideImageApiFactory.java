/*
 * Supplies ImageApi objects. On every get() it asks both providers, client first and then Gson,
 * and passes the pair to ApiModule.provideImageApi(). It never touches Retrofit.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.ImageApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideImageApiFactory implements Factory<ImageApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideImageApiFactory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {  
    // Both checks run only with Java assertions enabled; otherwise a null provider fails at the
    // first get().
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ImageApi get() {  
    // Each call constructs a fresh ImageApi. Reuse across the app, as the singleton binding
    // implies, depends on whoever calls this factory keeping the result.
    return Preconditions.checkNotNull(
        ApiModule.provideImageApi(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageApi> create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {  
    return new ApiModule_ProvideImageApiFactory(clientProvider, gsonProvider);
  }
}
