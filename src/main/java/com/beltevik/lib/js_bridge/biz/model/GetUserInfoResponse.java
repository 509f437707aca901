/*
 * Command response that holds a string-keyed data map and returns it as is.
 */
package com.beltevik.lib.js_bridge.biz.model;

import java.util.Map;

public final class GetUserInfoResponse extends BaseCommandResponse {
    private final Map<String, Object> data;

    public GetUserInfoResponse(Map<String, ? extends Object> data) {
        // The unchecked cast stores the caller's map itself, not a copy.
        this.data = (Map<String, Object>)data;
    }

    public final Map<String, Object> getData() {
        return data;
    }
}
