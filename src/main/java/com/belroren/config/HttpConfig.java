/*
 * Process-wide HTTP settings: fixed header names, a page size of 20, a dev flag defaulting to
 * false, and auth key and secret values that setApiKey() fills in.
 */
package com.belroren.config;

import com.belroren.repository.models.response.ApiKey;

public class HttpConfig {

    public static final String X_DEVICE_NAME = "X-Device-Name";
    public static final String X_DEVICE_CITY_NAME = "X-Device-City";
    public static final String X_DEVICE_POSITION_NAME = "X-Device-Position";

    /**
     * Null until setApiKey() runs. Passing a null ApiKey there throws at getKey() and leaves both
     * values unchanged.
     */
    public static String X_AUTH_KEY_VALUE;
    public static final String X_AUTH_KEY_NAME = "X-Auth-Key";
    public static String SECRET_KEY_VALUE;
    public static final String X_AUTH_API_NAME = "X-Auth-Token";
    public static final String X_DEVICE_KEY_NAME = "X-Device-Udid";

    public static final int NUM_PER_PAGE = 20;

    public static boolean IS_DEV = false;

    public static void setApiKey(ApiKey apiKey) {
        X_AUTH_KEY_VALUE = apiKey.getKey();
        SECRET_KEY_VALUE = apiKey.getSecret();
    }
}
