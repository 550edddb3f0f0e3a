/*
 * Marked deprecated. An interceptor that retries a request once after a 401 whose body names an
 * auth error. It sends the request and parses the 401 body as HttpError. For an invalid API key it
 * fetches and stores a new key and re-signs login and register bodies with the new secret. For a
 * failed token validation it exchanges the current token for a new one. The rebuilt request then
 * goes through the same chain, and the refreshed token is written to both storage and the account
 * manager's TOKEN field, which HeaderInterceptor reads.
 */
package com.belroren.repository.http.interceptors;

import com.belroren.App;
import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.AccountApi;
import com.belroren.repository.apis.PrepareApi;
import com.belroren.repository.models.response.ApiKey;
import com.belroren.repository.models.response.Token;
import com.belroren.repository.models.response.error.ErrorCode;
import com.belroren.repository.models.response.error.HttpError;
import com.belroren.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpEngine;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;

@Deprecated
public class ApiAuthInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private Retrofit retrofit;
    private Gson gson;
    private PrepareApi prepareApi;
    private AccountApi accountApi;

    public ApiAuthInterceptor(Retrofit retrofit) {
        this.retrofit = retrofit;
        gson = new Gson();
        // One Retrofit serves both refresh paths: PrepareApi is generated from it, while
        // AccountApi wraps it directly.
        prepareApi = this.retrofit.create(PrepareApi.class);
        accountApi = new AccountApi(this.retrofit);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Any non-401 response, or a 401 that authorize cannot handle, is returned unchanged.
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) { // 授权失败
            HttpError error = parseErrResponse(response);
            if (error != null) {
                Request newRequest = authorize(error.getCode(), chain);
                if (newRequest != null) {
                    // Only one retry happens; the second response is returned as-is, even if it is
                    // another 401.
                    response = chain.proceed(newRequest);
                }
            }
        }
        return response;
    }

    /**
     * Returns null when the code matches neither handled case or the refresh call is unsuccessful,
     * which leaves the original 401 as the result. Both refresh calls use execute, so they block
     * the thread running the interceptor.
     */
    private Request authorize(int code, Chain chain) throws IOException {
        // 获取 Key
        if (code == ErrorCode.InvalidApiKey) {
            retrofit2.Response<ApiKey> response = prepareApi.queryApiKeyWithCall().execute();
            if (response.isSuccessful()) {
                ApiKey apiKey = response.body();
                App.app().component().apiDataStorage().storeApiKey(apiKey);
                HttpConfig.setApiKey(apiKey);
                Request originalRequest = chain.request();
                // header() replaces any existing X-Auth-Key and X-Auth-Token values instead of
                // adding second copies.
                Request.Builder builder = originalRequest.newBuilder()
                        .header("X-Auth-Key", apiKey.getKey())
                        .header("X-Auth-Token", App.app().component().accountManager().TOKEN);

                // 如果是登录或注册，签名不成功，Key 需要更新 Secret
                String path = originalRequest.url().encodedPath();
                // A body signed with the old secret would still fail. So the old sig is removed,
                // the remaining fields are passed in key order to AccountApi.signature with the
                // new secret, and the body is replaced with the re-signed JSON. For example,
                // fields {phone, code, sig} are signed as code, phone and then get a fresh sig.
                // Bodies without a sig field are sent unchanged.
                if (path.contains("account/login") || path.contains("account/register")) {
                    Map<String, Object> map = parseRequest(originalRequest);
                    if (map != null && map.containsKey("sig")) {
                        map.remove("sig");
                        Map<String, Object> treeMap = new TreeMap<>(map);
                        String sig = AccountApi.signature(treeMap, apiKey.getSecret());
                        map.put("sig", sig);
                        builder.post(RequestBody.create(MediaType.parse("application/json"), gson.toJson(map)));
                    }
                }
                return builder.build();
            }
        } else if (code == ErrorCode.ApiTokenValidationFailed) {
            // On success the new token is stored and placed in the account manager before the
            // retry is built, so later requests also carry it.
            String expiredToken = App.app().component().accountManager().TOKEN;
            retrofit2.Response<Token> response = accountApi.exchangeTokenWithCall(expiredToken).execute();
            if (response.isSuccessful()) {
                Token token = response.body();
                App.app().component().apiDataStorage().storeToken(token.getToken());
                App.app().component().accountManager().TOKEN = token.getToken();
                Request originalRequest = chain.request();
                return originalRequest.newBuilder()
                        .header("X-Auth-Key", HttpConfig.X_AUTH_KEY_VALUE)
                        .header("X-Auth-Token", App.app().component().accountManager().TOKEN)
                        .build();
            }
        }
        return null;
    }

    /**
     * Buffers the whole body through the source and reads a clone of that buffer. This leaves the
     * body unconsumed, so intercept can still return this same response to the caller. Returns
     * null when there is no body, when the length is known to be zero, or when the text is not
     * JSON.
     */
    private HttpError parseErrResponse(Response response) throws IOException {
        HttpError httpError = null;
        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();

        if (HttpEngine.hasBody(response)) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException ignored) {
                }
            }
            // contentLength is -1 when the length is unknown, so only a body known to be empty is
            // skipped; a body of unknown length is still parsed.
            if (contentLength != 0) {
                String err = buffer.clone().readString(charset);
                try {
                    httpError = gson.fromJson(err, HttpError.class);
                } catch (JsonParseException ignored) { // 非 JSON 的 401 原样返回
                }
            }
        }

        return httpError;
    }

    /**
     * Copies the request body into a new Buffer through writeTo and decodes it as a JSON object
     * map. Returns null when there is no body or the text is empty.
     */
    private Map<String, Object> parseRequest(Request request) throws IOException {
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Unlike parseErrResponse, this step does not catch an unsupported charset name,
                // so the resulting exception propagates out of intercept.
                charset = contentType.charset(UTF8);
            }
            String json = buffer.readString(charset);
            if (!StringUtils.isEmpty(json)) {
                return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
                }.getType());
            }
        }
        return null;
    }

}
