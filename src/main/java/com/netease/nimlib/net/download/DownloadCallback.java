package com.netease.nimlib.net.download;

/**
 * What a running download reports, each event under the key its requests are kept by (the
 * original url).
 */
public interface DownloadCallback {
    void onStart(String key);

    void onGetLength(String key, long length);

    void onProgress(String key, long progress);

    void onFinish(String key);

    void onFail(String key, String error);

    void onExpire(String key, String expire);
}
