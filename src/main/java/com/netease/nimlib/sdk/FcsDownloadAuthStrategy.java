package com.netease.nimlib.sdk;

import android.util.Pair;

import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;

/** How FCS downloads are authorised: the auth type, the referer/UA pair and custom tokens. */
public interface FcsDownloadAuthStrategy {
    HAvailableDownloadAuthType getDownloadAuthType();

    Pair<String, String> getAuthRefer();

    String getCustomAuthToken(String url);
}
