package com.netease.nimlib.biz.highavailable;

import com.netease.nimlib.net.download.DownloadListener;
import com.netease.nimlib.net.download.DownloadRequest;

/**
 * A download handed to the high-availability storage plugin: the request with the plugin's task
 * id (-1 when it never started) and the file length the plugin reported.
 */
public class DownloadTask extends DownloadRequest {
    private volatile long taskId;
    private volatile long length;

    public DownloadTask(String url, String path, DownloadListener listener) {
        super(url, path, listener);
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
