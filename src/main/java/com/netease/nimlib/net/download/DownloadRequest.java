/*
 * Holds the parameters of one download: source URL, target path, listener, start offset, and
 * adjustable cache, header, retry, timeout and priority settings. The key is fixed at construction
 * from the path and an MD5 of the URL. DownloadManager groups requests by getUrl and downloads to
 * getKey. No equals is defined, so two requests are equal only if they are the same object, which
 * is what the duplicate check in DownloadManager.enqueue relies on.
 */
package com.netease.nimlib.net.download;

import format.StringFormatter;

import app.text.AppUtils;

import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.util.FileMd5Util;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载请求
 */
public class DownloadRequest {

    /**
     * Accumulates across configure calls; getHeaders exposes this map itself.
     */
    private final Map<String, String> headers = new HashMap<String, String>();
    /**
     * 不容许调用方直接设置
     */
    private String key;
    private String url;
    private String path;
    private String tag;
    private boolean cacheEnabled = true; // url是否走缓存
    /**
     * Defaults of 3 retries and 5000 for the timeout apply unless configure replaces them.
     */
    private int retryCount = 3;
    private int timeoutMs = 5000;
    private ReportEvent priority = ReportEvent.DEFAULT;
    private DownloadListener listener;
    private boolean canceled = false; // 是否已经取消
    private long offset; // 偏移值

    /**
     * @param url      url
     * @param path     保存的路径
     * @param listener 请求监听器
     */
    public DownloadRequest(String url, String path, DownloadListener listener) {
        this(url, path, listener, 0L);
    }

    /**
     * @param url      url
     * @param path     path 保存的路径
     * @param listener listener 请求监听器
     * @param offset   偏移
     */
    public DownloadRequest(String url, String path, DownloadListener listener, long offset) {
        this.url = url;
        this.path = path;
        this.listener = listener;
        this.offset = offset;
        // Built once here: setUrl and configure change the URL but not the key, so it keeps the
        // hash of the URL given at construction. Two requests with the same path and URL share a
        // key.
        this.key = StringFormatter.newBuilder(path).append(AppUtils.stripNoiseChars("@ur$l#")).append(FileMd5Util.md5(url)).toString();
    }

    /**
     * 重新配置请求参数
     *
     * @param url          url
     * @param cacheEnabled 是否走缓存
     * @param headers      HTTP请求头，允许为null
     * @param retryCount   重试次数
     * @param timeoutMs    超时时间
     * @param listener     请求监听器
     * @param priority     优先级
     */
    public void configure(String url, boolean cacheEnabled, Map<String, String> headers, int retryCount, int timeoutMs, DownloadListener listener, ReportEvent priority) {
        this.url = url;
        this.cacheEnabled = cacheEnabled;
        // A null map keeps the existing headers; a non-null one is merged, overwriting equal names
        // but never clearing others.
        if (headers != null) {
            this.headers.putAll (headers);
        }
        this.retryCount = retryCount;
        this.timeoutMs = timeoutMs;
        this.listener = listener;
        this.priority = priority;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * 设置偏移值
     *
     * @param offset 偏移值
     */
    public void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * 取消请求
     */
    public void cancel() {
        // The flag makes DownloadNotifier skip this request. onCancel runs on the caller's thread,
        // which under DownloadManager.cancelRequest holds its lock.
        this.canceled = true;
        if (this.listener != null)
            this.listener.onCancel(this);
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public String getUrl() {
        return url;
    }

    /**
     * @return 获取存储路径
     */
    public String getPath() {
        return this.path;
    }

    /**
     * @return 获取缓存key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return 获取偏移值
     */
    public long getOffset() {
        return offset;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public DownloadListener getListener() {
        return this.listener;
    }

    public ReportEvent getPriority() {
        return priority;
    }
}
