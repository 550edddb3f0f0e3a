/*
 * Supplies Gson instances whose Date handling goes through the project's DateSerializer and
 * DateDeserializer.
 */
package com.belroren.library.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.util.Date;

/**
 * Gson帮助类
 */
public class GsonHelper {


    public static Gson getLongDateGson() {

        // A new Gson is built on each call, so callers may keep and reuse the result.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateSerializer())
                .setDateFormat(DateFormat.LONG)
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .setDateFormat(DateFormat.LONG)
                .create();
    }

}
