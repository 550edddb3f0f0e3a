/*
 * Fetches an API key from the server, then stores it and installs it into HttpConfig through the
 * shared subscriber. query builds the request observable, and queryApiKey subscribes the shared
 * observer to it. A failure is only logged.
 */
package com.belroren.managers;

import com.belroren.App;
import com.belroren.config.HttpConfig;
import com.belroren.log.L;
import com.belroren.repository.models.response.ApiKey;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public final class ApiKeyManager {

    private static final String TAG = "ApiKeyManager";

    /**
     * One shared observer for every queryApiKey call, each call subscribing it anew; on success the
     * key is stored and then handed to HttpConfig.
     */
    public static Observer<ApiKey> subscriber = new Observer<ApiKey>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            L.e(TAG, e.getMessage());
        }

        @Override
        public void onNext(ApiKey apiKey) {
            App.app().component().apiDataStorage().storeApiKey(apiKey);
            HttpConfig.setApiKey(apiKey);
            L.d(TAG, "get ApiKey from server: ");
            L.d(TAG, "Key = " + apiKey.getKey());
        }
    };

    /**
     * The returned Subscription is not kept, so the request cannot be cancelled from here.
     */
    public static void queryApiKey() {
        ApiKeyManager.query().subscribe(subscriber);
    }

    /**
     * The request runs on a new thread and results arrive on the IO scheduler, so onNext writes
     * storage off the main thread.
     */
    public static Observable<ApiKey> query() {
        return App.app().component().prepareApi()
                .queryApiKey()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io());
    }

}
