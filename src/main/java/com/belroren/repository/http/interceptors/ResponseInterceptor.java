package com.belroren.repository.http.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Last interceptor of both clients. Answers carry no envelope: a success body is the object
 * itself and an error is a non-2xx status with {"code": n}, which HttpSubscriber and
 * ApiAuthenticator read. So the response passes through unchanged.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
