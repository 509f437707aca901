/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

/** A finished step without a result. */
public interface HighAvailableVoidCallback {

    void onCallBack();
}
