package com.belroren.log;

import android.util.Log;

/**
 * Logger that writes to the Android log.
 */
public class AndroidLogger implements Logger {

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
