/*
 * Builds a new AccountApi on each get(), using the Retrofit instance the provider returns at that
 * moment. The non-null assert in the constructor runs only when Java assertions are enabled.
 */
package com.belroren.repository.apis;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountApi_Factory implements Factory<AccountApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountApi_Factory(Provider<Retrofit> retrofitProvider)
  {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return new AccountApi(retrofitProvider.get());
  }

  public static Factory<AccountApi> create(Provider<Retrofit> retrofitProvider) {
    return new AccountApi_Factory(retrofitProvider);
  }
}
