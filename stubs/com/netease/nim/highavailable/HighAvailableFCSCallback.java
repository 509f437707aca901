/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID;

/** What the FCS service asks of the SDK: channel requests, custom tokens, and the end of its start-up. */
public interface HighAvailableFCSCallback {

    void fcsChannelRequest(HAvailableFCSChannelFunID funid, int uri, long sn, byte[] params, FCSChannelResponseCallback callback);

    void getCustomAuthToken(String url, FCSCustomAuthTokenCallback callback);

    void onInitCallback(boolean initRet);
}
