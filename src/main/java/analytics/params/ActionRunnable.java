package analytics.params;

import app.core.FileCache;

import java.io.File;

/**
 * A runnable for several owners; kind picks the branch. Kind 8 is the file cache's start-up scan:
 * it counts the files already in the cache folder and their bytes, and records each file's last
 * change as its last use, so the size limits and the eviction order cover what earlier runs wrote.
 * (Kind 10, the session manager's offer task, has no branch here yet.)
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            FileCache.CacheStorage storage = (FileCache.CacheStorage) target;
            File[] files = storage.directory.listFiles();
            if (files == null) {
                return;
            }
            long size = 0;
            int count = 0;
            for (File file : files) {
                size += file.length();
                count += 1;
                storage.fileTimes.put(file, file.lastModified());
            }
            storage.totalSize.set(size);
            storage.fileCount.set(count);
        }
    }
}
