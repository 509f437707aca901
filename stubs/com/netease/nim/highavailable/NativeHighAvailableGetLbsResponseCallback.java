/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

/** Answer of an LBS query: a code and the response text. */
public interface NativeHighAvailableGetLbsResponseCallback {

    void onGetLbsResponse(int code, String response);
}
