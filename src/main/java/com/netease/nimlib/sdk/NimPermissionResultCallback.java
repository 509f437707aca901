package com.netease.nimlib.sdk;

/** Result of a permission request made through NimPermissionRequester. */
public interface NimPermissionResultCallback {
    void onRequestPermissionsResult(String permission, boolean granted);
}
