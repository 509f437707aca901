/*
 * Runnable that performs one upload on the executor thread by calling the uploader's upload, with
 * cancel forwarded to the same uploader.
 */
package com.netease.nimlib.net.a.b.upload;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;

import com.netease.nimlib.net.cache.lbs.NosUploader;

import com.netease.nimlib.net.a.b.file.FileHelper;
import com.netease.nimlib.net.a.b.token.UploadCallback;

public class UploadTask implements Runnable {
    private static final String TAG = FileHelper.buildTag(UploadTask.class);
    private NosUploader request;

    public UploadTask(NosUploader uploader, UploadCallback listener) {
        if (uploader == null) {
            return;
        }
        request = uploader;
        // The callback is handed to the uploader here, before the task is queued, rather than
        // being passed to run.
        request.setListener(listener);
    }

    public void cancel() {
        LogProxy.logWarn(TAG, AppUtils.decode("upl$oad%ing& is' ca(nce)lin*g"));
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public void run() {
        request.upload();
    }
}
