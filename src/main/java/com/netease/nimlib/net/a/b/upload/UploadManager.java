/*
 * Starts uploads on one shared executor: startUpload checks the arguments, builds an uploader from
 * the file info, wraps it in an UploadTask with the callback and queues it, returning the task so
 * the caller can cancel it. The executor is created on first use, and release shuts it down and
 * clears it, so a later upload creates a fresh one.
 */
package com.netease.nimlib.net.a.b.upload;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.d.thread.TaskExecutor;

import com.netease.nimlib.net.transfer.nos.exception.NosUploadException;

import com.netease.nimlib.net.cache.lbs.NosUploader;

import com.netease.nimlib.net.a.b.file.FileHelper;
import com.netease.nimlib.net.a.b.token.UploadCallback;
import com.netease.nimlib.net.a.b.token.UploadFileInfo;

import java.io.File;

public class UploadManager {
    private static TaskExecutor manager;

    public static synchronized void release() {
        TaskExecutor current = manager;
        if (current != null) {
            current.shutdown();
            manager = null;
        }
    }

    private static synchronized TaskExecutor getManager() {
        if (manager == null) {
            manager = new TaskExecutor(AppUtils.decode("Nos$Upl%oad&Man'age(r"),
                    TaskExecutor.normalPoolConfig, true);
        }
        return manager;
    }

    public static UploadTask startUpload(Context context, File file, Object callingContext, String appKey,
            UploadFileInfo uploadFileInfo, UploadCallback callback, String reportUrl) throws NosUploadException {

        FileHelper.checkParams(context, file, callingContext, uploadFileInfo, callback);

        final NosUploader request = new NosUploader(context, uploadFileInfo.getAccessKey(),
                uploadFileInfo.getBucket(), uploadFileInfo.getObjectName(), file, callingContext, appKey,
                uploadFileInfo, reportUrl);
        final UploadTask uploadTask = new UploadTask(request, callback);
        // Holding the class lock across getting and using the executor keeps release from shutting
        // it down in between.
        synchronized (UploadManager.class) {
            getManager().execute(uploadTask);
        }
        return uploadTask;
    }

}
