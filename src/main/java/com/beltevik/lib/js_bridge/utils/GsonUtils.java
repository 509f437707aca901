/*
 * Holds one shared Gson instance that reads and writes map-typed values through JsonObjectAdapter.
 */
package com.beltevik.lib.js_bridge.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.json4.JsonObjectAdapter;

import java.util.Map;

public final class GsonUtils {
    
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, ? extends Object>>() { 
            }.getType(), new JsonObjectAdapter())
            .create();
}
