package com.beltevik.lib.downloader.publish;

import app.download.db.DownloadInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * What the downloader publishes about one task to its listeners and live data: its key, state,
 * sizes, speed and last error. Two infos of the same task key are equal, so a newer info replaces
 * the older one in a list.
 */
public final class TaskInfo {
    /** Error code of a task that has none. */
    public static final int DEFAULT_CODE = 0;

    public String taskKey;
    /** The task state: START, PAUSE, PENDING, ERROR, RETRY, WAIT_NETWORK or SUCCESS. */
    public String progress;
    public String fileName;
    public String directory;
    public long createTime;
    public long updateTime;
    public long totalLength;
    public long downloadedLength;
    public long downloadedBytes;
    public long speed;
    /** The speed text shown while running. */
    public String errorInfo = "";
    public ErrorInfo error;
    public String detail;
    public final Attachments attachments = new Attachments();

    public TaskInfo(String taskKey) {
        this.taskKey = taskKey;
    }

    /** The info of a stored download. */
    public static TaskInfo getDefaultTaskInfo(DownloadInfo info) {
        return TaskInfoFactory.create(info);
    }

    /** The state, under the name the http download task sets it by. */
    public String getStatus() {
        return progress;
    }

    public void setStatus(String status) {
        this.progress = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskInfo)) return false;
        return taskKey != null ? taskKey.equals(((TaskInfo) o).taskKey) : ((TaskInfo) o).taskKey == null;
    }

    @Override
    public int hashCode() {
        return taskKey != null ? taskKey.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TaskInfo(taskKey=" + taskKey + ", progress=" + progress + ", fileName=" + fileName
                + ", totalLength=" + totalLength + ", downloadedLength=" + downloadedLength + ", error=" + error + ")";
    }

    /** The error a task ended with: its code and message. */
    public static final class ErrorInfo {
        public final int code;
        public final String message;

        public ErrorInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "ErrorInfo(code=" + code + ", message=" + message + ")";
        }
    }

    /** The extra files fetched with the main file. */
    public static final class Attachments {
        private final List<Object> items = new ArrayList<>();

        /** Replaces the attachments with [source]; null clears them. */
        public synchronized void update(Collection<?> source) {
            items.clear();
            if (source != null) {
                items.addAll(source);
            }
        }

        public synchronized List<Object> getItems() {
            return Collections.unmodifiableList(new ArrayList<>(items));
        }
    }

    /** Builds infos from the stored task records. */
    public static final class TaskInfoFactory {
        private TaskInfoFactory() {
        }

        /**
         * A stored download. DownloadInfo's fields hold the columns that its toString labels name:
         * downloadUrl the task key, contentType the state, updatedAt the create time, retryCount
         * the update time, errorReason the error code and etag the error text.
         */
        public static TaskInfo create(DownloadInfo info) {
            TaskInfo taskInfo = new TaskInfo(info.downloadUrl);
            taskInfo.progress = info.contentType;
            taskInfo.fileName = info.fileName;
            taskInfo.directory = info.directory;
            taskInfo.totalLength = info.contentLength;
            taskInfo.createTime = info.updatedAt;
            taskInfo.updateTime = info.retryCount;
            if (info.errorReason != 0) {
                taskInfo.error = new ErrorInfo(info.errorReason, info.etag);
            }
            return taskInfo;
        }
    }
}
