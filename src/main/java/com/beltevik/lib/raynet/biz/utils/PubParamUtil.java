/*
 * Shares one Gson instance and a reflected Map<String, ?> type, so callers can turn JSON objects
 * into string-keyed maps.
 */
package com.beltevik.lib.raynet.biz.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import app.json6.FlexibleNumberStrategy;

public final class PubParamUtil {
    /**
     * Untyped JSON numbers go through FlexibleNumberStrategy instead of Gson's default conversion
     * to double.
     */
    public static final Gson gson = new GsonBuilder().setObjectToNumberStrategy(new FlexibleNumberStrategy()).create();
    public static final Type mapType = new TypeToken<Map<String, ? extends Object>>() {
    }.getType();
}
