/*
 * TaskStore keeps per-download metadata in a database, with a static in-memory map in front of it.
 * A task's id is the request's key from the cached KeyProvider, and lookups fall back to the raw
 * url. Each method throws IllegalStateException until database is set. updateTask merges response
 * info into the found or new task and then saves it.
 */
package app.downloader;

import app.chatroom.CallUiHelper;
import app.datasource.DownloadSource;
import app.download.db.MetadataInfo;
import app.download3.DownloadRequest;
import app.text.AppUtils;

import com.beltevik.lib.downloader.db.DownloadDatabase;

import java.util.HashMap;

public final class TaskStore {

    public static DownloadDatabase database;
    /**
     * Task id to metadata. Entries are added on creation or on a successful database read and
     * never removed.
     */
    public static final HashMap<String, MetadataInfo> taskCache = new HashMap<>();

    public static void updateTask(DownloadRequest request, DownloadSource.ResponseInfo2 info) {
        if (database == null) {
            String message = AppUtils.stripNoiseChars("ple$ase% ca&ll 'ini(t m)eth*od +fir,st");
            throw new IllegalStateException(message.toString());
        }
        String key = CallUiHelper.cachedProvider.keyFor(request);
        MetadataInfo task = findByRequest(request);
        // A task found under the raw url is updated in place; a new task is cached only under the
        // provider key.
        if (task == null) {
            task = new MetadataInfo(
                    key,
                    AppUtils.stripNoiseChars(""),
                    -1L,
                    AppUtils.stripNoiseChars(""),
                    null
            );
            taskCache.put(key, task);
        }

        String actualUrl = info.actualUrl;
        // Empty strings, a length of -1 and null headers leave the existing values unchanged, so
        // partial responses do not erase earlier data.
        if (actualUrl.length() > 0) {
            task.redirectUrl = actualUrl;
        }
        String contentType = info.contentType;
        if (contentType.length() > 0) {
            task.contentType = contentType;
        }
        long contentLength = info.contentLength;
        if (contentLength != -1L) {
            task.contentLength = contentLength;
        }
        HashMap<String, String> extras = info.headers;
        if (extras != null) {
            task.extras = extras;
        }
        // Save failures are ignored, and the in-memory task keeps the new values even if the
        // database does not.
        try {
            database.taskStore().save(task);
        } catch (Exception ignored) {
        }
    }

    public static long getTotalLength(DownloadRequest request) {
        if (database == null) {
            String message = AppUtils.stripNoiseChars("ple$ase% ca&ll 'ini(t m)eth*od +fir,st");
            throw new IllegalStateException(message.toString());
        }
        MetadataInfo task = TaskStore.findByRequest(request);
        // Returns -1 when no task is known, the same value an unknown length has.
        return task != null ? task.contentLength : -1L;
    }

    public static MetadataInfo findByRequest(DownloadRequest request) {
        if (database == null) {
            String message = AppUtils.stripNoiseChars("ple$ase% ca&ll 'ini(t m)eth*od +fir,st");
            throw new IllegalStateException(message.toString());
        }
        MetadataInfo task = TaskStore.findById(CallUiHelper.cachedProvider.keyFor(request));
        if (task == null) {
            // Falls back to tasks stored under the plain url.
            task = TaskStore.findById(request.getUrl());
        }
        return task;
    }

    public static MetadataInfo findById(String id) {
        if (database == null) {
            String message = AppUtils.stripNoiseChars("ple$ase% ca&ll 'ini(t m)eth*od +fir,st");
            throw new IllegalStateException(message.toString());
        }
        HashMap<String, MetadataInfo> taskCache = TaskStore.taskCache;
        MetadataInfo info = taskCache.get(id);
        if (info == null) {
            try {
                // A failed read counts as not found. Misses are not cached, so each later lookup
                // of that id queries the database again.
                info = database.taskStore().findById(id);
            } catch (Exception ignored) {
                info = null;
            }
            if (info != null) {
                taskCache.put(id, info);
            }
        }
        return info;
    }
}
