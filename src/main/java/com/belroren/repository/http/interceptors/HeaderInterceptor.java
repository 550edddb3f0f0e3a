/*
 * Adds the stored API key and the current login token to each request as X-Auth-Key and
 * X-Auth-Token. Both values are read again on every call, so a key or token refreshed after a 401
 * is used by the next request.
 */
package com.belroren.repository.http.interceptors;

import com.belroren.App;
import com.belroren.config.HttpConfig;
import com.belroren.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String xAuthKeyValue = HttpConfig.X_AUTH_KEY_VALUE;
        // Null or empty values are skipped. addHeader appends, so any header of the same name
        // already on the request is kept alongside.
        if (!StringUtils.isEmpty(xAuthKeyValue)) {
            builder.addHeader("X-Auth-Key", xAuthKeyValue);
        }
        String xAuthToken = App.app().component().accountManager().TOKEN;
        if (!StringUtils.isEmpty(xAuthToken)) {
            builder.addHeader("X-Auth-Token", xAuthToken);
        }
        request = builder.build();
        return chain.proceed(request);
    }
}
