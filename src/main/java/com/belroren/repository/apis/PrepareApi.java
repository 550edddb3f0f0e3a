/*
 * Retrofit interface that POSTs to api/current for an ApiKey, either as an Observable or as a Call
 * that can be executed synchronously.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.ApiKey;

import retrofit2.Call;
import retrofit2.http.POST;

import rx.Observable;

public interface PrepareApi {
    @POST("api/current")
    Observable<ApiKey> queryApiKey();

    @POST("api/current")
    Call<ApiKey> queryApiKeyWithCall();
}
