/*
 * Logger factory held as a single enum constant. Because the binding has no inputs, create()
 * always returns the same stateless INSTANCE, while get() calls ApiModule.provideLogger() anew
 * each time.
 */
package com.belroren.dagger.app;

import com.belroren.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum ApiModule_ProvideLoggerFactory implements Factory<Logger> {
  INSTANCE;

  @Override
  public Logger get() {  
    return Preconditions.checkNotNull(ApiModule.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Logger> create() {  
    return INSTANCE;
  }
}
