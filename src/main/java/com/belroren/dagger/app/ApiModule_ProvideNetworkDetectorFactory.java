/*
 * Factory for the network detector binding, held as one enum constant. The provider method takes
 * no inputs, so create() shares INSTANCE, yet each get() still calls
 * ApiModule.provideNetworkDetector() and returns a new detector.
 */
package com.belroren.dagger.app;

import com.belroren.repository.http.interceptors.NetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum ApiModule_ProvideNetworkDetectorFactory implements Factory<NetworkInterceptor.NetworkDetector> {
  INSTANCE;

  @Override
  public NetworkInterceptor.NetworkDetector get() {  
    return Preconditions.checkNotNull(
        ApiModule.provideNetworkDetector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkInterceptor.NetworkDetector> create() {  
    return INSTANCE;
  }
}
