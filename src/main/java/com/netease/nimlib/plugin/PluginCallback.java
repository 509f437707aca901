package com.netease.nimlib.plugin;

import com.netease.nimlib.biz.response.BaseResponse;

/** Answer of a request a plugin sent for the core (a push-token upload, for one). */
public interface PluginCallback {
    void onResult(BaseResponse response);
}
