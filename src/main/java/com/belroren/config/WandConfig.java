/*
 * Startup helpers that write shared static state. init() records the external videos directory and
 * creates it if absent. initApiKey() copies the stored API key into HttpConfig.
 */
package com.belroren.config;

import android.content.Context;

import com.belroren.App;
import com.belroren.log.L;
import com.belroren.managers.ApiKeyManager;
import com.belroren.repository.models.response.ApiKey;
import com.belroren.utils.NetworkUtils;
import com.hiwedo.common.DirHelper;

import java.io.File;

public class WandConfig {

    public static final String TAG = "WandConfig";

    public static File VIDEO_DOWNLOAD_DIR;

    public static void init(Context context) {
        VIDEO_DOWNLOAD_DIR = DirHelper.getExternalFilesDir(context, "videos");
        if (!VIDEO_DOWNLOAD_DIR.exists()) {
            VIDEO_DOWNLOAD_DIR.mkdirs();
        }
        L.d(TAG, VIDEO_DOWNLOAD_DIR.getAbsolutePath());
    }

    /**
     * App.app() and its component must already exist. With no stored key and no network, nothing
     * is set and the HttpConfig values keep their previous state. With network, ApiKeyManager is
     * asked to fetch a key instead.
     */
    public static void initApiKey() {
        ApiKey apiKey = App.app().component().apiDataStorage()
                .getApiKey();
        if (apiKey != null) {
            HttpConfig.setApiKey(apiKey);
        } else if (NetworkUtils.isNetworkAvailable(App.app())) {
            ApiKeyManager.queryApiKey();
        }
    }
}
