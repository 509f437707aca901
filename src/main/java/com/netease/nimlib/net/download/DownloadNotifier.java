/*
 * Passes downloader callbacks on to the listeners of every DownloadRequest pending on one URL.
 * Each callback looks up that URL's pending list in DownloadManager; if one exists, it posts a
 * main-thread runnable that calls each listener whose request is not cancelled. Progress updates
 * are throttled. On finish, the downloaded cache file is first moved or copied to every distinct
 * request path on the calling thread, and only then is onOK posted. postCallback catches and logs
 * listener exceptions.
 */
package com.netease.nimlib.net.download;

import android.os.Handler;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.attachment.store.AttachmentStore;
import com.netease.nimlib.util.DateUtil;

import java.util.HashSet;
import java.util.List;

/**
 * 下载监听回调
 */
class DownloadNotifier implements DownloadCallback {

    /**
     * One handler shared by all notifiers; every listener call runs on the main thread through it.
     */
    private static final Handler mainHandler = HandlerProvider.createMainHandler(NimClient.getContext());
    /**
     * The request key the worker downloaded to; refreshCacheEntries uses this field as the source
     * file, not its cacheKey parameter.
     */
    private String cacheKey;
    private String url;
    /**
     * Kept per notifier, so throttling applies per download.
     */
    private long lastProgressTime = 0L; // 上次收到progress的时间

    public DownloadNotifier(String url, String cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }

    private void notifyExpire(final String url, final String expire) {
        final List<DownloadRequest> listeners = getListeners(url);

        // A null list means the URL's pending entry is gone, whether finished or cancelled, so
        // nobody is notified.
        if (listeners == null)
            return;

        postCallback (new Runnable() {

            @Override
            public void run() {
                for (DownloadRequest request : listeners) {
                    if (!request.isCanceled() && request.getListener() != null)
                        request.getListener().onExpire(request, expire);
                }
            }
        });
    }

    /**
     * @param url      请求url
     * @param progress 下载进度
     */
    private void notifyProgress(final String url, final long progress) {
        long current = DateUtil.now();
        // Updates closer than 200 DateUtil.now units to the last delivered one are dropped. For
        // example, after a delivery at 1000, a call at 1150 is dropped and one at 1200 goes
        // through.
        if (current - lastProgressTime < 200L) {
            return;
        }

        final List<DownloadRequest> listeners = getListeners(url);

        if (listeners == null)
            return;

        // Set only once a list is found, so calls dropped for lack of listeners do not restart the
        // throttle window.
        lastProgressTime = current;

        postCallback (new Runnable() {

            @Override
            public void run() {
                for (DownloadRequest request : listeners) {
                    if (!request.isCanceled() && request.getListener() != null)
                        request.getListener().onProgress(request, progress);
                }
                // The running task's progress is updated after the listeners, on the main thread,
                // and only while the URL still has a running task.
                DownloadManager inst = DownloadManager.getInstance();
                DownloadTask task = inst.getTask (url);
                if (task != null) {
                    task.updateProgress(progress);
                }
            }
        });
    }

    /**
     * @param url cacheKey
     */
    private List<DownloadRequest> getListeners(String url) {
        // Despite the parameter name, the value is the URL key of DownloadManager's pending map.
        return DownloadManager.getInstance().getRequests(url);
    }

    @Override
    public void onStart(String cacheKey) {
        notifyStart(cacheKey);
    }

    @Override
    public void onFinish(String cacheKey) {
        notifyFinish(cacheKey);
    }

    @Override
    public void onFail(String cacheKey, String data) {
        notifyFail(cacheKey, data);
    }

    @Override
    public void onExpire(String cacheKey, String expire) {
        notifyExpire(cacheKey, expire);
    }

    private void notifyStart(String cacheKey) {
        final List<DownloadRequest> listeners = getListeners(cacheKey);

        if (listeners == null)
            return;

        postCallback (new Runnable() {

            @Override
            public void run() {
                for (DownloadRequest request : listeners) {
                    if (!request.isCanceled() && request.getListener() != null)
                        request.getListener().onStart(request);
                }
            }
        });
    }

    @Override
    public void onProgress(String cacheKey, long progress) {
        notifyProgress(cacheKey, progress);
    }

    @Override
    public void onGetLength(String cacheKey, long fileLen) {
        notifyGetLength(cacheKey, fileLen);
    }

    /**
     * A HashSet drops duplicate paths. Every path but the last iterated gets a copy and the last
     * gets the move, so the cache file moves away only after all copies. For example, paths A, A,
     * B form a two-element set: the first path iterated is copied, the second receives the move.
     * Which path gets the move follows HashSet order, and an empty list does nothing.
     */
    synchronized private void refreshCacheEntries(String cacheKey, List<DownloadRequest> listeners) {
        HashSet<String> targetKeys = new HashSet<String>();
        for (int i = 0; i < listeners.size(); i++) {
            targetKeys.add (listeners.get(i).getPath());
        }
        int i = 0;
        // 最后一个目标路径直接移动缓存文件，其余的复制
        for (String targetKey : targetKeys) {
            i++;
            if (i == targetKeys.size())
                AttachmentStore.moveFile (this.cacheKey, targetKey);
            else
                AttachmentStore.copyFile (this.cacheKey, targetKey);
        }
    }

    private void notifyFinish(final String cacheKey) {
        final List<DownloadRequest> listeners = getListeners(cacheKey);

        if (listeners == null)
            return;

        // Runs on the calling thread before posting, so the files are in place when onOK fires.
        refreshCacheEntries (cacheKey, listeners);
        postCallback (new Runnable() {
            @Override
            public void run() {
                for (DownloadRequest request : listeners) {
                    if (!request.isCanceled() && request.getListener() != null)
                        request.getListener().onOK(request);
                }
            }
        });
    }

    private void notifyGetLength(final String cacheKey, final long fileLen) {
        final List<DownloadRequest> listeners = getListeners(cacheKey);

        if (listeners == null)
            return;

        postCallback (new Runnable() {

            @Override
            public void run() {
                for (DownloadRequest request : listeners) {
                    if (!request.isCanceled() && request.getListener() != null)
                        request.getListener().onGetLength(request, fileLen);
                }
            }
        });
    }

    /**
     * @param errorInfo 错误信息
     */
    private void notifyFail(final String cacheKey, final String errorInfo) {
        final List<DownloadRequest> listeners = getListeners(cacheKey);

        if (listeners == null)
            return;

        postCallback (new Runnable() {

            @Override
            public void run() {
                for (DownloadRequest request : listeners) {
                    if (!request.isCanceled() && request.getListener() != null)
                        request.getListener().onFail(request, errorInfo);
                }
            }
        });
    }

    /**
     * Catches any throwable from a listener so it is logged instead of escaping into the main
     * looper.
     */
    private void postCallback(final Runnable callback) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    callback.run ();
                } catch (Throwable e) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("RES"), AppUtils.stripNoiseChars("dow$nlo%ad &lis'ten(er )exc*ept+ion,: ") + e.getMessage());
                }
            }
        });
    }
}
