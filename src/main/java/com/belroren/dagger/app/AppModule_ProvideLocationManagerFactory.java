package com.belroren.dagger.app;

import com.belroren.managers.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates a LocationManager on every get; the component wraps it so one instance is shared.
 */
public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  public AppModule_ProvideLocationManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationManager get() {
    // A null manager fails here rather than being injected.
    return Preconditions.checkNotNull(
        module.provideLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(AppModule module) {
    return new AppModule_ProvideLocationManagerFactory(module);
  }
}
