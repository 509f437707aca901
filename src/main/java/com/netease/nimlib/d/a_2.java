package com.netease.nimlib.d;

/**
 * A one-value callback under the SDK's short name (the LBS client answers a link address to it).
 */
public interface a_2 {
    void onCallback(Object obj);
}
