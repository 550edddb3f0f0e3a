/*
 * Builds the OkHttpClient from two providers, one for the logger and one for the network detector.
 * Both are stored at construction and only read when get() runs. The result passes through a null
 * check before it is returned.
 */
package com.belroren.dagger.app;

import com.belroren.log.Logger;
import com.belroren.repository.http.interceptors.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkInterceptor.NetworkDetector> detectorProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      Provider<Logger> loggerProvider, Provider<NetworkInterceptor.NetworkDetector> detectorProvider) {  
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert detectorProvider != null;
    this.detectorProvider = detectorProvider;
  }

  @Override
  public OkHttpClient get() {  
    // The logger is requested before the detector, matching the parameter order of
    // provideOkHttpClient(). Each call asks both providers again, so unscoped providers would feed
    // a new logger and detector into a new client.
    return Preconditions.checkNotNull(
        ApiModule.provideOkHttpClient(loggerProvider.get(), detectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<Logger> loggerProvider, Provider<NetworkInterceptor.NetworkDetector> detectorProvider) {  
    return new ApiModule_ProvideOkHttpClientFactory(loggerProvider, detectorProvider);
  }
}
