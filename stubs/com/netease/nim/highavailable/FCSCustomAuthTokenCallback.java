/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

/** A custom download token, or null for none. */
public interface FCSCustomAuthTokenCallback {

    void onToken(String token);
}
