/*
 * Produces the NetworkMonitor binding from the held AppModule, which constructs it from the App;
 * it has no dependencies, so create() needs only the module.
 */
package com.belroren.dagger.app;

import com.belroren.managers.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final AppModule module;

  public AppModule_ProvideNetworkMonitorFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NetworkMonitor get() {
    // Each call constructs a new NetworkMonitor; sharing comes from the ScopedProvider in
    // DaggerAppComponent.
    return Preconditions.checkNotNull(
        module.provideNetworkMonitor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkMonitor> create(AppModule module) {
    return new AppModule_ProvideNetworkMonitorFactory(module);
  }
}
