package com.netease.nimlib.net.download;

import android.text.TextUtils;

/**
 * Hands a download request to the download manager once its url is known (a ServiceCallRunnable
 * of kind 0 carries the request and the url).
 */
public class DownloadHelper {

    public static void handleRequest(DownloadHelper helper, DownloadRequest request, String url) {
        helper.start(request, url);
    }

    /** Enqueues the request, with the url when one is given. */
    public void start(DownloadRequest request, String url) {
        if (request == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            request.setUrl(url);
        }
        DownloadManager.getInstance().enqueue(request);
    }
}
