/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;

/** Progress and result of an FCS upload. */
public interface FCSUploadCallback {

    void onUploadSpeed(long length);

    void onUploadProgress(long currentSize, long fileSize);

    void onUploadResult(HAvailableFCSErrorCode resultCode, int httpStatusCode, String url);

    void onUploadResume(long currentSize, long fileSize, HAvailableFCSUploadPluginTag pluginTag);
}
