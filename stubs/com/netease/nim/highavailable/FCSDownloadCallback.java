/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;

import java.util.HashMap;

/** Progress and result of an FCS download. */
public interface FCSDownloadCallback {

    void onDownloadResult(HAvailableFCSErrorCode errorCode, int httpCode, String filePath, HashMap<String, String> headers);

    void onDownloadSpeed(long speed);

    void onDownloadProgress(long downSize, long size);
}
