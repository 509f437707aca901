/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

/** Exception reports of the library, as JSON text. */
public interface HighAvailableExceptionCallback {

    void onExceptionDataReport(String reportContent);
}
