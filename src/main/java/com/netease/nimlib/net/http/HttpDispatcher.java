/*
 * Runs HTTP GET and POST requests off the caller's thread and hands each result to a callback. A
 * caller gets the shared instance and calls init once, which creates the worker pool and a
 * main-looper handler. It then calls get, post or postWithBody, and each of these passes its
 * arguments to execute. execute wraps them in an HttpTask and queues it on the pool. The task runs
 * the request through HttpHelper and delivers body, status code and error either on the worker
 * thread or posted to the main thread.
 */
package com.netease.nimlib.net.http;

import app.text.AppUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.d.thread.TaskExecutor;

import java.util.Map;

public class HttpDispatcher {

    /**
     * 是否已初始化
     */
    private boolean initialized = false;

    /**
     * 任务回调
     */
    private Handler handler;

    /**
     * 线程池
     */
    private TaskExecutor executor;

    /**
     * 实例
     */
    private static HttpDispatcher instance;

    /**
     * 私有构造函数
     */
    private HttpDispatcher() {
    }

    /**
     * 单例
     */
    public static synchronized HttpDispatcher getInstance() {
        // Creates the instance on first use; the method lock keeps two threads from each creating
        // their own.
        if (instance == null) instance = new HttpDispatcher();
        return instance;
    }

    /**
     * 资源初始化
     * @param context 上下文
     */
    public void init(Context context) {
        // 已初始化
        if (initialized) return;
        // 初始化
        executor = new TaskExecutor(AppUtils.stripNoiseChars("NIM$_SD%K_H&TTP"), new TaskExecutor.PoolConfig(1, 2 ,30000, true));
        // 回调
        handler = new Handler(Looper.getMainLooper());
        // 标记
        initialized = true;
    }

    /**
     * Params are folded into the URL by buildUrlWithParams, so execute gets null headers and a
     * null body and runs a GET.
     */
    public void get(String url, Map<String, String> params, boolean mainThread, Object state, final ResponseCallback callback) {
        // 请求链接
        String path = com.netease.nimlib.net.attachment.store.HttpConnectionUtils.buildUrlWithParams(url, params);
        // 开始执行
        execute(path, null, null, false, mainThread, state, callback);
    }

    /**
     * Same as postWithBody with a null state, so HttpHelper tracks the request under the default
     * report event.
     */
    public void post(String url, Map<String, String> params, String string, boolean mainThread, ResponseCallback callback) {
        postWithBody(url, params, string, mainThread, null, callback);
    }

    /**
     * Here params travel as request headers rather than query parameters, and string becomes the
     * POST payload.
     */
    public void postWithBody(String url, Map<String, String> params, String string, boolean mainThread, Object state, ResponseCallback callback) {
        execute(url, params, string, true, mainThread, state, callback);
    }

    public void execute(String url, Map<String, String> params, String body, boolean post, boolean mainThread, Object state, ResponseCallback callback) {
        // Before init has run this returns at once, so the request is dropped and its callback is
        // never called.
        if (!initialized) return;
        HttpTask task = new HttpTask(url, params, body, callback, post, mainThread, state);
        executor.execute(task);
    }

    /**
     * Field names do not match their roles: tag holds the request body, hasTag selects POST over
     * GET, and body holds the state object passed to HttpHelper for tracking.
     */
    public class HttpTask implements Runnable {

        /**
         * 连接地址
         */
        private String url;

        /**
         * 请求头部
         */
        private Map<String, String> params;

        /**
         * 请求内容
         */
        private String tag;

        /**
         * 回调接口
         */
        private ResponseCallback callback;

        /**
         * 是否请求使用 post
         */
        private boolean hasTag;

        /**
         * 是否在主线程回调
         */
        private boolean onMainThread;

        /**
         * 状态
         */
        private Object body;

        /**
         * 构造函数
         */
        public HttpTask(String url, Map<String, String> params, String tag, ResponseCallback callback, boolean hasTag, boolean onMainThread, Object body) {
            this.url = url;
            this.params = params;
            this.tag = tag;
            this.callback = callback;
            this.hasTag = hasTag;
            this.onMainThread = onMainThread;
            this.body = body;
        }

        @Override
        public void run() {
            // 请求结果
            final HttpHelper.HttpResult<String> result;
            // HTTP Post
            if (hasTag) {
                result = HttpHelper.postWithBody(url, params, tag, body);
            }
            // HTTP Get
            else {
                result = HttpHelper.get(url, params, body);
            }
            // 回调处理
            if (onMainThread) {
                // 主线程
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The null check runs inside the posted runnable, so a task without a
                        // callback still completes without throwing.
                        if (callback != null) {
                            callback.onResponse(result.body, result.code, result.error);
                        }
                    }
                });
            }
            // 工作线程
            else {
                // Here the callback runs directly on the pool thread, so it must not touch views
                // and it keeps that thread busy until it returns.
                if (callback != null) {
                    callback.onResponse(result.body, result.code, result.error);
                }
            }
        }
    }

    /**
     * 请求结果回调接口
     */
    public interface ResponseCallback {
        /**
         * response is null unless the status was 200, code is 0 when no status was read, and error
         * is non-null only when an exception was thrown.
         */
        void onResponse(String response, int code, Throwable error);
    }
}
