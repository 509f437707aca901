package com.netease.nimlib.net.download;

/**
 * What a download request's owner hears, on the main thread.
 */
public interface DownloadListener {
    void onStart(DownloadRequest request);

    void onGetLength(DownloadRequest request, long length);

    void onProgress(DownloadRequest request, long progress);

    void onOK(DownloadRequest request);

    void onFail(DownloadRequest request, String error);

    void onCancel(DownloadRequest request);

    void onExpire(DownloadRequest request, String expire);
}
