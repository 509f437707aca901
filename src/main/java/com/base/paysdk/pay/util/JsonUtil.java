/*
 * Serialises objects with one shared Gson instance; any Throwable during serialisation is logged
 * and a decoded fallback string is returned instead of being thrown.
 */
package com.base.paysdk.pay.util;

import android.util.Log;

import text.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonUtil {
    public static final Gson gson = new GsonBuilder().create();

    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Throwable e) {
            Log.e(StringDecoder.decode("Jso$nUt%ils& er'ror"), e.toString());
        }
        return StringDecoder.decode("{}");
    }
}
