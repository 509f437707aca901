package com.netease.nimlib.net.download;

import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.constant.ReportEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Downloads one url into a file over HTTP(S), resuming from an offset when asked (a Range
 * header), with retries, and reports to the request's callback under its task key (the original
 * url) or, without one, its url. An expired url (DownloadManager.isExpired) that the server
 * refuses is reported as expired; stop ends the transfer between reads.
 */
public class HttpDownloader {
    private static final String TAG = "HttpDownloader";
    private static final int BUFFER_SIZE = 8 * 1024;

    private volatile boolean stopped;

    public static HttpDownloader create() {
        return new HttpDownloader();
    }

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    /** Runs the download on the calling thread; the callback hears how it went. */
    public void download(Request request) {
        String reportKey = TextUtils.isEmpty(request.taskKey) ? request.url : request.taskKey;
        DownloadCallback callback = request.callback;
        if (callback != null) {
            callback.onStart(reportKey);
        }
        String error = null;
        int tries = Math.max(1, request.retries);
        for (int attempt = 0; attempt < tries && !stopped; attempt++) {
            try {
                int code = transfer(request, reportKey);
                if (stopped) {
                    return;
                }
                if (code >= 200 && code < 300) {
                    if (callback != null) {
                        callback.onFinish(reportKey);
                    }
                    return;
                }
                if ((code == 403 || code == 404) && DownloadManager.isExpired(request.url)) {
                    if (callback != null) {
                        callback.onExpire(reportKey, String.valueOf(code));
                    }
                    return;
                }
                error = "http code " + code;
            } catch (Throwable e) {
                error = e.toString();
                LogProxy.logWarn(TAG, "download " + request.url + " failed (try " + (attempt + 1) + "): " + e);
            }
        }
        if (!stopped && callback != null) {
            callback.onFail(reportKey, error);
        }
    }

    private int transfer(Request request, String reportKey) throws Exception {
        File file = new File(request.fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long offset = request.resumable ? Math.max(request.offset, file.exists() ? file.length() : 0L) : 0L;
        HttpURLConnection connection = (HttpURLConnection) new URL(DownloadManager.normalizeUrl(request.url)).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(request.timeout > 0 ? request.timeout : 30000);
            connection.setReadTimeout(request.timeout > 0 ? request.timeout : 30000);
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return code;
            }
            boolean partial = code == HttpURLConnection.HTTP_PARTIAL && offset > 0;
            long start = partial ? offset : 0L;
            long length = connection.getContentLength();
            DownloadCallback callback = request.callback;
            if (callback != null) {
                callback.onGetLength(reportKey, length < 0 ? -1 : start + length);
            }
            InputStream input = connection.getInputStream();
            try {
                if (partial) {
                    RandomAccessFile out = new RandomAccessFile(file, "rw");
                    try {
                        out.seek(start);
                        copy(input, out, null, start, callback, reportKey);
                    } finally {
                        out.close();
                    }
                } else {
                    FileOutputStream out = new FileOutputStream(file, false);
                    try {
                        copy(input, null, out, 0L, callback, reportKey);
                    } finally {
                        out.close();
                    }
                }
            } finally {
                input.close();
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }

    private void copy(InputStream input, RandomAccessFile randomOut, FileOutputStream streamOut, long done,
                      DownloadCallback callback, String reportKey) throws Exception {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while (!stopped && (read = input.read(buffer)) != -1) {
            if (randomOut != null) {
                randomOut.write(buffer, 0, read);
            } else {
                streamOut.write(buffer, 0, read);
            }
            done += read;
            if (callback != null) {
                callback.onProgress(reportKey, done);
            }
        }
    }

    /** One download: the url, the file it goes to and how to fetch it. */
    public static class Request {
        final String url;
        final String fileName;
        String taskKey;
        DownloadCallback callback;
        long offset;
        boolean resumable;
        Map<String, String> headers;
        int retries;
        int timeout;
        ReportEvent priority;

        Request(String url, String fileName) {
            this.url = url;
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public String getFileName() {
            return fileName;
        }

        public String getTaskKey() {
            return taskKey;
        }

        public ReportEvent getPriority() {
            return priority;
        }

        public static class Builder {
            private final Request request;

            public Builder(String url, String fileName) {
                request = new Request(url, fileName);
            }

            public Builder setTaskKey(String taskKey) {
                request.taskKey = taskKey;
                return this;
            }

            public Builder setCallback(DownloadCallback callback) {
                request.callback = callback;
                return this;
            }

            public Builder setOffset(long offset) {
                request.offset = offset;
                return this;
            }

            public Builder setResumable(boolean resumable) {
                request.resumable = resumable;
                return this;
            }

            public Builder setHeaders(Map<String, String> headers) {
                request.headers = headers;
                return this;
            }

            public Builder setRetries(int retries) {
                request.retries = retries;
                return this;
            }

            public Builder setTimeout(int timeout) {
                request.timeout = timeout;
                return this;
            }

            public Builder setPriority(ReportEvent priority) {
                request.priority = priority;
                return this;
            }

            public Request build() {
                return request;
            }
        }
    }
}
