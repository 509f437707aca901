package com.netease.nimlib.sdk.generic;

import com.netease.nimlib.sdk.InvocationFuture;

/** Calls to the app's custom server commands through the IM server. */
public interface CustomizedAPIService {
    InvocationFuture<String> customizedAPIRequest(int serviceId, String data);
}
