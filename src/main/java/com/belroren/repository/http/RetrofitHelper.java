/*
 * Builds the Retrofit and OkHttp instances behind the API interfaces. The main client from
 * getHttpClient runs its interceptors in the order added: first the network check, then the auth
 * headers, then logging and ResponseInterceptor. A 401 is handed to ApiAuthenticator. That
 * authenticator needs its own Retrofit for key and token refresh calls. It is built on a second
 * client from getHttpClientForRetry, which has no network check and no authenticator, so a 401 on
 * a refresh call comes back as-is instead of starting another refresh. Both clients use a 10
 * second connect timeout, a 15 second read timeout and the same logging level.
 */
package com.belroren.repository.http;

import com.belroren.config.HttpConfig;
import com.belroren.library.gson.GsonHelper;
import com.belroren.log.Logger;
import com.belroren.repository.http.interceptors.ApiAuthenticator;
import com.belroren.repository.http.interceptors.HeaderInterceptor;
import com.belroren.repository.http.interceptors.NetworkInterceptor;
import com.belroren.repository.http.interceptors.ResponseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitHelper {
    public static final String BASE_URL_DEV = "http://video-api.example/";
    /**
     * The system property belroren.base_url replaces the default base URL when it is set.
     */
    public static final String BASE_URL = System.getProperty("belroren.base_url", "http://video-api.example/");

    private static final String TAG = "HTTP CONNECTION";

    private RetrofitHelper() {
    }

    private static Retrofit getRetrofitForRetry(final Logger logger) {
        return getRetrofit(getHttpClientForRetry(logger));
    }

    /**
     * Bodies are decoded with the Gson from GsonHelper.getLongDateGson. Calls are wrapped as
     * RxJava Observables, which the Observable return types in VideoApi rely on.
     */
    public static Retrofit getRetrofit(OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        if (HttpConfig.IS_DEV) {
        }
        return builder
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.getLongDateGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
    }

    public static OkHttpClient getHttpClient(final Logger logger, NetworkInterceptor.NetworkDetector detector) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logger.d(TAG, message);
            }
        });
        // Full request and response bodies are logged only when HttpConfig.IS_DEV is true;
        // otherwise only the request and response lines are logged.
        logging.setLevel(HttpConfig.IS_DEV ? HttpLoggingInterceptor.Level.BODY :
                HttpLoggingInterceptor.Level.BASIC);
        // Order matters here: NetworkInterceptor comes first, so an offline request is refused
        // before any header is added or anything is logged.
        return new OkHttpClient.Builder()
                // 网络拦截
                .addInterceptor(new NetworkInterceptor(detector))
                // 请求头部添加关键字
                .addInterceptor(new HeaderInterceptor())
                // log
                .addInterceptor(logging)
                .addInterceptor(new ResponseInterceptor())
                // 401 unauthorized 刷新key或token
                .authenticator(new ApiAuthenticator(getRetrofitForRetry(logger)))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Used only for the authenticator's refresh calls. Leaving out the authenticator and
     * NetworkInterceptor keeps a failed refresh from recursing into another refresh.
     */
    private static OkHttpClient getHttpClientForRetry(final Logger logger) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logger.d(TAG, message);
            }
        });
        logging.setLevel(HttpConfig.IS_DEV ? HttpLoggingInterceptor.Level.BODY :
                HttpLoggingInterceptor.Level.BASIC);
        return new OkHttpClient.Builder()
                // 请求头部添加关键字
                .addInterceptor(new HeaderInterceptor())
                // log
                .addInterceptor(logging)
                .addInterceptor(new ResponseInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }
}
