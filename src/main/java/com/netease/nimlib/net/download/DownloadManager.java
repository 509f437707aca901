/*
 * Queues, de-duplicates and cancels HTTP downloads through one process-wide instance. enqueue
 * groups requests by URL in pendingTasks and hands a DownloadWorker to the executor. The worker
 * may sleep first, then startTask registers one DownloadTask per URL in runningTasks. It either
 * resolves the URL through a GetSafeUrlRequest or goes straight to doDownload, which runs the
 * HttpDownloader request, drops both map entries and wakes threads waiting on the task. Both maps
 * are guarded by lock, and a URL's downloader is stopped once its last pending request is
 * cancelled.
 */
package com.netease.nimlib.net.download;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import app.text.AppUtils;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.e.config.GetSafeUrlResponse;
import com.netease.nimlib.biz.request.basic.GetSafeUrlRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.d.thread.TaskExecutor;
import com.netease.nimlib.plugin.interact.IChatRoomInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.util.NumberUtil;

import analytics.params.LogHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DownloadManager extends DownloadManager2 {
    private TaskExecutor executor;
    /**
     * Guards both maps; removeTask does not take it itself and relies on its callers already
     * holding it.
     */
    private final Object lock = new Object();
    /**
     * Maps the originally requested URL to its single in-flight DownloadTask; an entry lives from
     * startTask until doDownload or removeTask clears it.
     */
    private Map<String, DownloadTask> runningTasks;
    /**
     * Maps each URL to the requests waiting on it, in enqueue order; DownloadNotifier reads these
     * lists to decide which listeners to call.
     */
    private Map<String, List<DownloadRequest>> pendingTasks;

    public static final class DownloadManagerHolder {
        /**
         * Holder idiom: the JVM initializes this nested class, and so creates the instance, on the
         * first call to get, and class initialization makes that thread-safe.
         */
        private static final DownloadManager instance = new DownloadManager();

        public static DownloadManager get() {
            return DownloadManagerHolder.instance;
        }
    }


    private DownloadManager() {
        initMaps();
    }


    /**
     * Static bridge to the private doDownload, used by the anonymous RequestTask in
     * sendDownloadRequest once the safe-URL lookup has answered.
     */
    public static void forwardStartTask(
        DownloadManager manager, String key, String taskKey, long offset,
        DownloadCallback callback, String fileName, boolean resumable, Map map, int retries, int timeout,
        DownloadTask task, ReportEvent priority) {
        manager.doDownload(key, taskKey, offset, callback, fileName, resumable, map, retries, timeout, task, priority);
    }

    private void initMaps() {
        pendingTasks = new HashMap<>();
        runningTasks = new HashMap<>();
        executor = new TaskExecutor(
            AppUtils.stripNoiseChars("Htt$pDo%wnl&oad'Man(age)r"),
            TaskExecutor.normalPoolConfig, true);
    }


    private void startTask(
        final String taskKey, final String url, final String fileName, final long offset,
        final boolean resumable, final Map<String, String> map, final int retries, final int timeout,
        final DownloadCallback callback, final ReportEvent priority) {
        DownloadTask task;
        synchronized (lock) {
            boolean containsPendingKey = pendingTasks.containsKey(url);


            // Nothing starts when every request for the URL was cancelled before the worker ran,
            // or when another worker already owns the URL. enqueue can queue several workers for
            // one URL before any registers, so this check under the lock is what keeps it to one
            // download.
            if (!containsPendingKey || runningTasks.containsKey(url)) {
                return;
            }
            task = new DownloadTask(HttpDownloader.create());
            // Registered before the lock is released so concurrent workers and enqueue calls for
            // this URL see it as running.
            runningTasks.put(url, task);
        }
        // The argument order passes the request tag as sendDownloadRequest's key and the URL as
        // its taskKey.
        if (isImUrl(url)) {
            sendDownloadRequest(
                taskKey, url, offset, callback, fileName, resumable, map, retries, timeout, task, priority);
        } else
            doDownload(url, null, offset, callback, fileName, resumable, map, retries, timeout, task, priority);
    }


    public List<DownloadRequest> getRequests(String url) {
        synchronized (lock) {
            // Returns the stored list itself, or null once the URL has none; DownloadNotifier
            // iterates it later on the main thread.
            return pendingTasks.get(url);
        }
    }

    /**
     * Must be called with lock held. Stops the running downloader for the key, drops both entries
     * and wakes waiters; a key with only pending requests just loses its list.
     */
    private void removeTask(String taskKey) {
        pendingTasks.remove(taskKey);
        DownloadTask task = runningTasks.get(taskKey);
        if (task != null) {
            task.handle.stop();
            runningTasks.remove(taskKey);
            notifyTaskWaiters(task);
        }
    }

    /**
     * True only for a non-empty key that a registered IChatRoomInteract reports as independent;
     * otherwise the request goes through RequestDispatcher.
     */
    private boolean isIndependentTask(String taskKey) {
        if (TextUtils.isEmpty(taskKey)) return false;
        InteractManager manager = InteractManager.getInstance();

        IChatRoomInteract interact = manager.get(
            IChatRoomInteract.class);
        if (interact == null) return false;

        return interact.independent(taskKey);
    }

    /**
     * Here key is the request tag used for routing, and taskKey is the original URL that both maps
     * are keyed by.
     */
    private void sendDownloadRequest(
        final String key, final String taskKey, final long offset,
        final DownloadCallback callback, final String fileName, final boolean resumable, final Map<String, String> headers,
        final int retries, final int timeout, final DownloadTask task, final ReportEvent priority) {

        RequestTask requestTask = new RequestTask(new GetSafeUrlRequest(taskKey)) {
            @Override
            public void onResponse(BaseResponse response) {
                // An OK response with a non-empty URL downloads the resolved URL and keeps the
                // original as taskKey, so doDownload clears the entries under the original URL.
                // Any other response falls back to the original URL with no taskKey, which clears
                // the same entries.
                if (response.isHttpOk()) { // 回包成功
                    String url = ((GetSafeUrlResponse) response).getUrl();
                    if (!TextUtils.isEmpty(url)) { // 成功获取到转换后的url
                        forwardStartTask(
                            DownloadManager.this, url, taskKey, offset,
                            callback, fileName, resumable, headers, retries, timeout,
                            task, priority
                        );
                        return;
                    }
                }
                forwardStartTask(
                    DownloadManager.this, taskKey, null, offset,
                    callback, fileName, resumable, headers, retries, timeout,
                    task, priority
                );
            }
        };
        // 独立进程
        if (isIndependentTask(key)) {
            InteractManager manager = InteractManager.getInstance();
            IChatRoomInteract interact = manager.get(
                IChatRoomInteract.class);
            interact.addSendTask(requestTask, key);
        } else {
            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            dispatcher.send(requestTask);
        }
    }

    /**
     * @return 获取正在运行的任务
     */
    public DownloadTask getTask(String url) {
        synchronized (lock) {
            return runningTasks.get(url);
        }
    }

    /**
     * Wakes every thread blocked in wait on this task's monitor; notifyAll needs that monitor
     * held, hence the synchronized block.
     */
    private void notifyTaskWaiters(DownloadTask task) {
        synchronized (task) {
            task.notifyAll();
        }
    }

    /**
     * 构建URL时间参数
     *
     * @param currentMillis 存活时间，单位秒
     */
    public static String buildRangeQuery(long currentMillis, boolean isTimeout) {
        // A non-positive survival time yields null instead of a query fragment.
        if (currentMillis <= 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        // isTimeout chooses which of two leading separators begins the fragment.
        if (isTimeout) {
            sb.append(AppUtils.stripNoiseChars("?"));
        } else {
            sb.append(AppUtils.stripNoiseChars("&"));
        }

        // Example: a survival time of 3600 built at epoch second 1000 records 1000 and 3600.
        // isExpired reads the same two parameter names and reports expiry from second 4601 on.
        sb.append(AppUtils.stripNoiseChars("cre$ate%Tim&e")).append(AppUtils.stripNoiseChars("=")).append(System.currentTimeMillis() / 1000); // 创建时间，单位为秒
        sb.append(AppUtils.stripNoiseChars("&")).append(AppUtils.stripNoiseChars("sur$viv%alT&ime")).append(AppUtils.stripNoiseChars("=")).append(currentMillis); // 生存时间，单位为秒
        return sb.toString();
    }

    // Prepends an http scheme when the url has none.
    public static String normalizeUrl(String url) {
        // Null or empty input comes back unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith(AppUtils.stripNoiseChars("htt$p:/%/")) || url.startsWith(AppUtils.stripNoiseChars("htt$ps:%//"))) { // 已经有协议头
            return url;
        }
        return AppUtils.stripNoiseChars("htt$p:/%/").concat(url);
    }

    public static boolean isImUrl(String url) {
        Uri uri = Uri.parse (url);
        String value = null;
        // Any parsing failure is caught and leaves value null. Only a value that NumberUtil.toInt
        // turns into 1 sends the URL through the safe-URL lookup in startTask.
        try {
            value = uri.getQueryParameter (AppUtils.stripNoiseChars("_im$_ur%l"));
        } catch (Throwable e) {
            e.printStackTrace ();
        }
        return NumberUtil.toInt (value) == 1;
    }

    // 判断url是否过期
    public static boolean isExpired(String url) {
        if (TextUtils.isEmpty (url)) {
            return false;
        }
        url = normalizeUrl (url);
        Uri uri = Uri.parse (url);

        String timeStr = null;
        String ttlStr = null;
        try {
            timeStr = uri.getQueryParameter (AppUtils.stripNoiseChars("cre$ate%Tim&e"));
            ttlStr = uri.getQueryParameter (AppUtils.stripNoiseChars("sur$viv%alT&ime"));
        } catch (Throwable e) {
            e.printStackTrace ();
        }

        // Expiry needs both parameters, so a URL lacking either never expires. The check is
        // strict: a lapse equal to the ttl still counts as valid.
        if (!TextUtils.isEmpty (timeStr) && !TextUtils.isEmpty (ttlStr)) {
            long lapse = System.currentTimeMillis () / 1000L - Long.valueOf (timeStr);
            long ttl = Long.valueOf (ttlStr);
            return lapse > ttl;
        }

        return false;
    }

    public static DownloadManager getInstance() {
        return DownloadManagerHolder.get ();
    }

    /**
     * 发起下载请求
     *
     * @param request  请求
     * @param isDelay 是否延迟
     */
    public void enqueue(DownloadRequest request, boolean isDelay) {
        String url = request.getUrl();
        DownloadTask task;
        synchronized (lock) {
            List<DownloadRequest> requests = pendingTasks.get(url);
            if (requests == null) {
                requests = new LinkedList<>();
                pendingTasks.put(url, requests);
            }
            // 如果有重复的，会被抑制掉
            if (!requests.contains(request))
                requests.add(request);
            // Read under the same lock as the insert, so the run-or-skip choice below matches the
            // map state.
            task = runningTasks.get(url);
        }
        // The request's cache key is passed as the worker's fileName and as the notifier's cache
        // key. The file is downloaded under that key and later moved or copied to each request
        // path.
        DownloadWorker worker = new DownloadWorker(
            url, request.getKey(), request.getOffset(), request.isCacheEnabled(),
            request.getHeaders(), request.getRetryCount(), request.getTimeoutMs(),
            new DownloadNotifier(url, request.getKey()), request.getPriority());
        worker.setDelayEnabled(isDelay);
        worker.taskKey = request.getTag();
        // A URL that is already running gets no new worker, and the new request is reached through
        // the shared pending list; the worker is built either way.
        if (task == null)
            executor.execute(worker);
    }

    /**
     * 发起下载请求 默认不延迟
     *
     * @param request 请求
     */
    public void enqueue(DownloadRequest request) {
        enqueue(request, false);
    }

    /**
     * 取消一个请求
     *
     * @param request 请求
     */
    public void cancelRequest(DownloadRequest request) {
        synchronized (lock) {
            String url = request.getUrl();
            List<DownloadRequest> requests = pendingTasks.get(url);

            // With no pending list for the URL the request is left untouched, not even marked
            // cancelled. Otherwise it is marked, its listener's onCancel runs under the lock, and
            // removing the last request stops the URL's download.
            if (requests != null) {
                request.cancel();
                requests.remove(request);
                if (requests.size() == 0) { // 这个url的下载任务已经没有了，停掉这个任务
                    removeTask(url);
                }
            }
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        synchronized (lock) {
            // The keys are copied first because removeTask deletes from pendingTasks inside the
            // loop, which a live keySet iteration would not survive.
            final Object[] urlObjects = pendingTasks.keySet().toArray();
            //按url逐个删除请求
            for (Object urlObj : urlObjects) {
                List<DownloadRequest> requests = pendingTasks.get(urlObj);
                if (requests != null) {
                    for (DownloadRequest request : requests) {
                        // 标记这个任务结束
                        request.cancel();
                    }
                }
                removeTask((String) urlObj);
            }
        }
    }

    private void doDownload(
        String key, String taskKey, long offset, DownloadCallback callback,
        String fileName, boolean resumble, Map<String, String> headers, int retries, int timeout,
        DownloadTask task, ReportEvent priority) {

        HttpDownloader.Request request = new HttpDownloader.Request.Builder(key, fileName)
            .setTaskKey(taskKey).setCallback(callback).setOffset(offset).setResumable(resumble)
            .setHeaders(headers).setRetries(retries).setTimeout(timeout).setPriority(priority).build();
        // The cleanup below runs only after download returns.
        task.handle.download(request);
        // The maps are keyed by the original URL: taskKey when the safe-URL path supplied it,
        // otherwise key.
        String val = TextUtils.isEmpty (taskKey) ? key : taskKey;

        synchronized (lock) {
            // Only this task's entries are removed, so a newer task registered for the same URL
            // after a cancel stays in place.
            if (runningTasks.get (val) == task) {
                runningTasks.remove (val);
                pendingTasks.remove (val);
            }
        }

        notifyTaskWaiters(task);
    }

    // 转发到 startTask
    public static void forwardStart(
        DownloadManager manager, String taskKey, String url, String fileName, long offset,
        boolean resumable, Map map, int retries, int timeout, DownloadCallback callback, ReportEvent priority) {
        // Static bridge used by DownloadWorker.run to reach the private startTask.
        manager.startTask(taskKey, url, fileName, offset, resumable, map, retries, timeout, callback, priority);
    }

    /**
     * Carries one request's parameters from enqueue to startTask on an executor thread; fileName
     * holds the request's cache key.
     */
    public class DownloadWorker implements Runnable {
        private DownloadCallback callback;
        private long rangeStart;
        private final boolean resumable;
        private final Map<String, String> headers;
        private String taskKey;
        private boolean delayEnabled;
        private final ReportEvent priority;
        private String fileName;
        private final int timeout;
        private String url;
        private final int retries;

        public DownloadWorker(
            String url, String fileName, long offset, boolean enabled,
            Map<String, String> headers, int retry,
            int timeout, DownloadCallback callback, ReportEvent event) {
            this.url = url;
            this.fileName = fileName;
            this.rangeStart = offset;
            this.callback = callback;
            this.resumable = enabled;
            this.headers = headers;
            this.retries = retry;
            this.timeout = timeout;
            this.priority = event;
        }

        @Override
        public void run() {
            try {
                // Optional delay, uniform over min to max milliseconds inclusive. For example, min
                // 100 and max 300 call nextInt(201) and wait 100 to 300.
                if (delayEnabled && AbTestConfig.isDownloadPenaltyEnabled()) {
                    int minDelay = AbTestConfig.getDownloadPenaltyDelayMin();
                    int maxDelay = AbTestConfig.getDownloadPenaltyDelayMax();
                    SystemClock.sleep(minDelay + new Random().nextInt(maxDelay - minDelay + 1));
                }
                DownloadManager.forwardStart(
                    DownloadManager.this, taskKey, url, fileName, rangeStart, resumable,
                    headers, retries, timeout, callback, priority
                );
            } catch (Throwable e) {
                // Any throwable, including one from startTask, is logged here and not rethrown to
                // the executor.
                LogHelper.appendErrorAndLog(
                    "Dow$nlo%ad &exc'ept(ion): ",
                    new StringBuilder(), e, AppUtils.stripNoiseChars("RES")
                );
            }

        }

        public void setDelayEnabled(boolean enabled) {
            this.delayEnabled = enabled;
        }
    }
}
