package com.netease.nimlib.net.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The callback of an upload that several callers share (the same file to the same scene): each
 * event goes to every caller's callback; once the upload ends, onDone runs and no more callers can
 * join.
 */
public abstract class SharedUploadCallback implements ResponseCallback<Object> {

    private final List<ResponseCallback> callbacks = new ArrayList<>();

    private boolean completed;

    public SharedUploadCallback(ResponseCallback callback) {
        addCallback(callback);
    }

    /** The upload ended (success, failure or cancel). */
    public abstract void onDone();

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized void addCallback(ResponseCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    private synchronized List<ResponseCallback> snapshot(boolean end) {
        if (end) {
            completed = true;
        }
        return new ArrayList<>(callbacks);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onProgress(Object param, long currentSize, long totalSize) {
        for (ResponseCallback callback : snapshot(false)) {
            callback.onProgress(param, currentSize, totalSize);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object param, String url) {
        List<ResponseCallback> all = snapshot(true);
        onDone();
        for (ResponseCallback callback : all) {
            callback.onSuccess(param, url);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(Object param, int code, String errorMsg) {
        List<ResponseCallback> all = snapshot(true);
        onDone();
        for (ResponseCallback callback : all) {
            callback.onFailure(param, code, errorMsg);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCanceled(Object param) {
        List<ResponseCallback> all = snapshot(true);
        onDone();
        for (ResponseCallback callback : all) {
            callback.onCanceled(param);
        }
    }
}
