/*
 * Retrofit interface that fetches the home screen's HomeData with a single GET to home.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.HomeData;

import retrofit2.http.GET;

import rx.Observable;

public interface HomeApi {

    @GET("home")
    Observable<HomeData> home();

}
