/*
 * Serializable holder for a status code, a message and a data object, each read and written
 * through final accessors. Status starts at 200 and data starts at EmptyMap.INSTANCE, so data
 * stays non-null until setData is given null.
 */
package com.beltevik.lib.js_bridge.model;

import app.text.AppUtils;

import collections.EmptyMap;

import java.io.Serializable;

public class JsResponseBody implements Serializable {
    
    private int status = 200;
    private String message = AppUtils.stripNoiseChars("");
    private Object data = EmptyMap.INSTANCE;

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage( String s) {
        this.message = s;
    }

    public final Object getData() {
        return this.data;
    }

    public final void setData( Object o) {
        this.data = o;
    }
}
