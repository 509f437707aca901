/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

/** The SDK's answer to a channel request of the FCS service. */
public interface FCSChannelResponseCallback {

    void fcsChannelResponse(int funId, int code, long sn, byte[] body);
}
