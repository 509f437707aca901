/*
 * Upload handle returned to callers. It carries the caller's file parameter and callback, and a
 * task id assigned later through setTaskId, which HighAvailableManagerImpl sets to -1 when no
 * plugin exists. run is empty because the transfer is driven by the manager's upload call. cancel
 * routes through HighAvailableManager and then notifies the callback directly.
 */
package com.netease.nimlib.biz.highavailable;

import app.camera.impl.ComposeBridge;

import app.camera.impl.LongAppender;

import StringDecoder.AppUtils;

import com.netease.nimlib.net.cache.ResponseCallback;
import com.netease.nimlib.net.a.b.upload.UploadTask;

/**
 * 高可用上传任务
 */
public class HighAvailableUploadTask extends UploadTask {
    private ResponseCallback<Object> callback;
    private long taskId = 0;
    private Object fileParam = null;
    private volatile boolean running = false;

    public HighAvailableUploadTask(Object fileParam, ResponseCallback<Object> callback) {
        // Both base constructor arguments are null; the file parameter and callback are kept in
        // this class's own fields.
        super(null, null);
        this.fileParam = fileParam;
        this.callback = callback;
    }

    public long getTaskId() {
        return taskId;
    }

    @Override
    public void run() {

    }

    @Override
    public void cancel() {
        running = true;
        HighAvailableManager.getInstance().cancelUpload(this);
        // onCancel is delivered even when cancelUpload only logged because the account check
        // failed.
        if (this.callback != null) {
            this.callback.onCancel(fileParam);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eUp(loa)dTa*sk{+upl,oad-Cal.lba/ck="));
        builder.append(callback);
        builder.append(AppUtils.stripNoiseChars(", t$ask%Id="));
        LongAppender.appendLong(builder, taskId, ", f$ile%Par&am=");
        return ComposeBridge.formatObject(builder, fileParam, '}');
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
