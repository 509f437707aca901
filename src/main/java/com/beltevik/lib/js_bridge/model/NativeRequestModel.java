/*
 * Serializable holder for a named request that carries a map of data and a callback taking a map.
 * The accessors only store and return fields, and the getters narrow the stored wildcard types
 * with unchecked casts.
 */
package com.beltevik.lib.js_bridge.model;

import app.text.AppUtils;

import kotlin.Unit;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class NativeRequestModel implements Serializable {
    
    private String name = AppUtils.stripNoiseChars("");
    /**
     * This field has no initializer, so getData returns null until setData is called.
     */
    private Map<String, ? extends Object> data;
    private Function1<? super Map<String, ? extends Object>, Unit> callback;

    public final Function1<Map<String, ? extends Object>, Unit> getCallback() {
        return (Function1<Map<String, ? extends Object>, Unit>) (Function1) callback;
    }
    
    public final void setCallback(Function1<? super Map<String, ? extends Object>, Unit> callback) {
        this.callback = callback;
    }
    
    public final Map<String, Object> getData() {
        // Returns the stored map object itself under the cast, and nothing is checked at runtime.
        return (Map<String, Object>) data;
    }

    public final String getName() {
        return this.name;
    }

    public final void setData(Map<String, ? extends Object> map) {
        this.data = map;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
