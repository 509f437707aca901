package com.netease.nimlib.biz.highavailable;

import com.netease.nim.highavailable.FCSUploadCallback;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nimlib.callback.ResultCallback;

/** The fusion-storage plugin's upload and download service, when the plugin is present. */
public interface BizManager {
    void queryEnabled(ResultCallback<Boolean> callback, String accountId);

    void upload(String filePath, String mimeType, String extension, int timeout, String bizType, boolean forceUpload,
                FCSUploadCallback callback, HighAvailableUploadTask task);

    void cancelUpload(HighAvailableUploadTask task);

    void download(HAvailableFCSDownloadType downloadType, int width, int height, DownloadTask task);
}
