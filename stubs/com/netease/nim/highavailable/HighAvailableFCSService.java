/*
 * Stand-in for the NetEase high-availability native library (LBS and FCS file transfer over JNI),
 * which this build does not have. Written from the SDK's calls only.
 */
package com.netease.nim.highavailable;

import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;

import java.util.HashMap;

/**
 * The library's file-transfer (FCS) service. Without the native engine no transfer can run: each
 * download and upload is answered at once with kError and gets no task id (-1).
 */
public class HighAvailableFCSService {

    private String appKey;
    private String appVersion;
    private HAvailableDownloadAuthType authType = HAvailableDownloadAuthType.kNone;
    private String userAgentKey;
    private String userAgentValue;

    public void setAppInfo(String appKey, String appVersion) {
        this.appKey = appKey;
        this.appVersion = appVersion;
    }

    public void setAuthType(HAvailableDownloadAuthType authType) {
        this.authType = authType;
    }

    public void setUA(String key, String value) {
        this.userAgentKey = key;
        this.userAgentValue = value;
    }

    public long download(String url, String path, int timeoutSeconds, HAvailableFCSDownloadType type, int width, int height,
                         FCSDownloadCallback callback) {
        if (callback != null) {
            callback.onDownloadResult(HAvailableFCSErrorCode.kError, 0, path, new HashMap<>());
        }
        return -1L;
    }

    public long upload(String bucketName, String objectName, String uploadHost, int uploadType, String authorization,
                       boolean originPort, FCSUploadCallback callback) {
        if (callback != null) {
            callback.onUploadResult(HAvailableFCSErrorCode.kError, 0, "");
        }
        return -1L;
    }

    /** No transfer runs, so there is nothing to stop. */
    public void stopDownload(long taskId) {
    }

    /** No transfer runs, so there is nothing to stop. */
    public void stopUpload(long taskId) {
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public HAvailableDownloadAuthType getAuthType() {
        return authType;
    }

    public String getUserAgentKey() {
        return userAgentKey;
    }

    public String getUserAgentValue() {
        return userAgentValue;
    }
}
