/*
 * Supplies AccountApi objects. It holds a Retrofit provider and, on each get(), pulls the Retrofit
 * and passes it to ApiModule.provideAccountApi(). create() is a static shorthand for the
 * constructor.
 */
package com.belroren.dagger.app;

import com.belroren.repository.apis.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccountApiFactory(Provider<Retrofit> retrofitProvider) {  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {  
    // A null result from the module throws NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(
        ApiModule.provideAccountApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountApi> create(Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideAccountApiFactory(retrofitProvider);
  }
}
