/*
 * Retrofit interface for search. It fetches the hot keyword strings, and a paged SearchResult for
 * a key sent as the key and page query parameters.
 */
package com.belroren.repository.apis;

import com.belroren.repository.models.response.SearchResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SearchApi {
    @GET("search/hot")
    Observable<List<String>> hot();

    @GET("search")
    Observable<SearchResult> search(@Query("key") String key, @Query("page") int page);
}
