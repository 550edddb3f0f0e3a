package com.belroren.dagger.app;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the video cache proxy from the application Context provider; one shared instance only
 * when a ScopedProvider wraps it.
 */
public final class AppModule_ProvideHttpProxyCacheServerFactory implements Factory<HttpProxyCacheServer> {
  private final AppModule module;
  private final Provider<Context> appProvider;

  public AppModule_ProvideHttpProxyCacheServerFactory(
      AppModule module, Provider<Context> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public HttpProxyCacheServer get() {
    // A null server from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHttpProxyCacheServer(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpProxyCacheServer> create(
      AppModule module, Provider<Context> appProvider) {
    return new AppModule_ProvideHttpProxyCacheServerFactory(module, appProvider);
  }
}
