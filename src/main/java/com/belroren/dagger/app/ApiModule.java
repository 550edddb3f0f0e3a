/*
 * Supplies the application-wide networking objects as singleton bindings. The chain runs the
 * Logger and NetworkDetector into the OkHttpClient, the client into Retrofit, and Retrofit into
 * the service APIs. Most APIs are proxies built by retrofit.create(); AccountApi is instead
 * constructed around the Retrofit instance, and ImageApi bypasses Retrofit, taking the raw client
 * plus a Gson instance. Every method is static, so no module instance is needed to call them.
 */
package com.belroren.dagger.app;

import com.belroren.App;
import com.belroren.log.AndroidLogger;
import com.belroren.log.Logger;
import com.belroren.repository.apis.AccountApi;
import com.belroren.repository.apis.CourseApi;
import com.belroren.repository.apis.HomeApi;
import com.belroren.repository.apis.ImageApi;
import com.belroren.repository.apis.MessageApi;
import com.belroren.repository.apis.OrderApi;
import com.belroren.repository.apis.PrepareApi;
import com.belroren.repository.apis.SearchApi;
import com.belroren.repository.apis.SettingsApi;
import com.belroren.repository.apis.TeacherApi;
import com.belroren.repository.apis.UserApi;
import com.belroren.repository.apis.VideoApi;
import com.belroren.repository.http.RetrofitHelper;
import com.belroren.repository.http.interceptors.NetworkInterceptor;
import com.belroren.utils.NetworkUtils;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 依赖于Application生命周期的Api以及一些其它的
 */
@dagger.Module
public class ApiModule {

    /**
     * The logger needs no inputs, so it sits at the root of the networking graph and feeds the
     * client below.
     */
    @Provides
    @Singleton
    public static Logger provideLogger() {
        return new AndroidLogger();
    }

    @Provides
    @Singleton
    public static NetworkInterceptor.NetworkDetector provideNetworkDetector() {
        // Connectivity is checked against the App context on every networkAvailable() call rather
        // than cached, so the answer follows the current network state at request time.
        return new NetworkInterceptor.NetworkDetector() {
            @Override
            public boolean networkAvailable() {
                return NetworkUtils.isNetworkAvailable(App.app());
            }
        };
    }

    /**
     * Client construction is left to RetrofitHelper with the logger and detector. As one
     * singleton, the same client backs both Retrofit and ImageApi.
     */
    @Provides
    @Singleton
    public static OkHttpClient provideOkHttpClient(Logger logger, NetworkInterceptor.NetworkDetector detector) {
        return RetrofitHelper.getHttpClient(logger, detector);
    }

    /**
     * Retrofit is built by RetrofitHelper from the singleton client, so every interface API
     * created from it shares that client.
     */
    @Provides
    @Singleton
    public static Retrofit provideRetrofit(OkHttpClient client) {
        return RetrofitHelper.getRetrofit(client);
    }

    /**
     * retrofit.create() returns a proxy that implements the annotated interface, turning each
     * method call into an HTTP call.
     */
    @Provides
    @Singleton
    public static PrepareApi providePrepareApi(Retrofit retrofit) {
        return retrofit.create(PrepareApi.class);
    }

    /**
     * AccountApi is a concrete class, so it receives the Retrofit instance through its constructor
     * instead of going through create().
     */
    @Provides
    @Singleton
    public static AccountApi provideAccountApi(Retrofit retrofit) {
        return new AccountApi(retrofit);
    }

    @Provides
    @Singleton
    public static VideoApi provideVideoApi(Retrofit retrofit) {
        return retrofit.create(VideoApi.class);
    }

    @Provides
    @Singleton
    public static CourseApi provideCourseApi(Retrofit retrofit) {
        return retrofit.create(CourseApi.class);
    }

    @Provides
    @Singleton
    public static TeacherApi provideTeacherApi(Retrofit retrofit) {
        return retrofit.create(TeacherApi.class);
    }

    @Provides
    @Singleton
    public static HomeApi provideHomeApi(Retrofit retrofit) {
        return retrofit.create(HomeApi.class);
    }

    @Provides
    @Singleton
    public static UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Provides
    @Singleton
    public static SearchApi provideSearchApi(Retrofit retrofit) {
        return retrofit.create(SearchApi.class);
    }

    @Provides
    @Singleton
    public static MessageApi provideMessageApi(Retrofit retrofit) {
        return retrofit.create(MessageApi.class);
    }

    /**
     * ImageApi takes the OkHttpClient and Gson directly, so it does not depend on the Retrofit
     * binding or its settings.
     */
    @Provides
    @Singleton
    public static ImageApi provideImageApi(OkHttpClient client, Gson gson) {
        return new ImageApi(client, gson);
    }

    @Provides
    @Singleton
    public static SettingsApi provideSettingsApi(Retrofit retrofit) {
        return retrofit.create(SettingsApi.class);
    }

    @Provides
    @Singleton
    public static OrderApi provideOrderApi(Retrofit retrofit) {
        return retrofit.create(OrderApi.class);
    }
}
