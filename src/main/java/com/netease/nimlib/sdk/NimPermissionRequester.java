package com.netease.nimlib.sdk;

/** Asks the app to request a runtime permission; the answer comes through the callback. */
public interface NimPermissionRequester {
    void requestPermission(String permission, NimPermissionResultCallback callback);
}
