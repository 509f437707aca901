/*
 * A file-backed string cache with one instance per cache directory and process. Each FileCache
 * owns a CacheStorage that maps a key to a file named by the key's hashCode and tracks total
 * bytes, file count and per-file access times. put writes the file, then recordFile evicts
 * least-recently-used files until the new bytes fit under 5,000,000. get reads the whole file and,
 * if it starts with a "13 digits, '-', seconds, space" header, either strips the header or deletes
 * the file once that lifetime has passed.
 */
package app.core;

import android.content.Context;

import analytics.params.ActionRunnable;

import app.text.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class FileCache {

    public static final HashMap<String, FileCache> instances = new HashMap<String, FileCache>();

    public final CacheStorage storage;

    /**
     * 获取一个用入参作为id的磁盘缓存
     */
    public static FileCache from(Context context) {
        File file = new File(context.getCacheDir(), StringDecoder.decode("ACa$che"));
        // Appending a File to a String uses its absolute path, so this lookup key equals the one
        // stored below with getAbsolutePath, and repeat calls find the same instance.
        String id = file.getAbsoluteFile() + StringDecoder.decode("_") + android.os.Process.myPid();
        FileCache helper = instances.get(id);
        if (helper == null) {
            helper = new FileCache(file);
            instances.put(file.getAbsolutePath() + StringDecoder.decode("_") + android.os.Process.myPid(), helper);
        }
        return helper;
    }

    public FileCache(File directory) {
        // Throws only when the directory is missing and cannot be created.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new RuntimeException(StringDecoder.decode("can$'t %mak&e d'irs( in) ") + directory.getAbsolutePath());
        }
        this.storage = new CacheStorage(directory);
    }

    /**
     * A null key is ignored, and a null value makes write throw NullPointerException, which is not
     * caught, although the finally block still runs.
     */
    public final void put(String key, String value) {
        if (key == null) {
            return;
        }

        final CacheStorage storage1 = storage;
        final File target = storage1.fileFor(key);
        // If the key's file is already tracked, its old size and count are taken off first so
        // recordFile does not count them twice; the file is then no longer in fileTimes, so the
        // eviction in recordFile cannot pick it.
        if (storage1.fileTimes.remove(target) != null) {
            storage1.totalSize.addAndGet(-target.length());
            storage1.fileCount.addAndGet(-1);
        }

        BufferedWriter bw = null;
        try {
            // FileWriter truncates any existing file, so the old value is replaced, not appended
            // to.
            bw = new BufferedWriter(new FileWriter(target), 1024);
            bw.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.flush();
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Recording happens in finally, so even a failed write is counted at whatever length
            // is left on disk.
            CacheStorage.recordFile(storage1, target);
        }
    }

    public final String get(String key) {
        if (key == null) {
            return StringDecoder.decode("");
        }
        final CacheStorage storage1 = storage;
        final File target = storage1.fileFor(key);

        long now = System.currentTimeMillis();
        // Access time is set after the existence check, so only an existing key is treated as
        // recently used when evicting.
        if (!target.exists()) {
            // A missing file returns null without touching the access times.
            return null;
        }
        target.setLastModified(now);
        storage1.fileTimes.put(target, now);
        BufferedReader br = null;
        StringBuilder builder = new StringBuilder();
        try {
            br = new BufferedReader(new FileReader(target));
            char[] buf = new char[1024];
            int n;
            // The whole text is read, so a value comes back with its line breaks.
            while ((n = br.read(buf)) != -1) {
                builder.append(buf, 0, n);
            }
            // When the text has a header and has not expired, everything up to and including the
            // first space is dropped, so "T-L value" comes back as "value".
            if (!ExpiryUtil.isExpired(builder.toString())) {
                String s = builder.toString();
                if (s != null && ExpiryUtil.hasExpiryPrefix(s.getBytes())) {
                    builder = new StringBuilder(s.substring(s.indexOf(' ') + 1));
                }
                return builder.toString();
            } else {
                // 如果到期，删除，返回空
                File t = storage1.fileFor(key);

                long ts = System.currentTimeMillis();
                t.setLastModified(ts);
                storage1.fileTimes.put(t, ts);

                long len = t.length();
                if (t.delete()) {
                    storage1.fileTimes.remove(t);
                    storage1.totalSize.addAndGet(-len);
                    storage1.fileCount.addAndGet(-1);
                }
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when reading throws IOException.
        return null;
    }

    public static final class ExpiryUtil {

        /**
         * Determines if the given blob has an expiry header.
         *
         * @param blob The bytes to check.
         * @return True if the blob has an expiry header.
         */
        public static boolean hasExpiryPrefix(byte[] blob) {
            // Requires '-' at index 13, digits elsewhere before the first space, and the first
            // space after index 14, so the lifetime has at least one digit.
            if (blob != null && blob.length > 15 && blob[13] == '-') {
                // For example, "0000000000100-60 x" passes: indices 0 to 12 and 14 to 15 are
                // digits, index 13 is '-', and the first space is at 16.
                for (int i = 0; i < blob.length; i++) {
                    if (blob[i] == ' ') {
                        return i > 14;
                    }
                    if (i != 13 && (blob[i] < '0' || blob[i] > '9')) {
                        return false;
                    }
                }
            }
            return false;
        }

        /**
         * Determines if the cached value has expired.
         */
        public static boolean isExpired(String key) {
            // The argument is the cached text, not a key. Its first 13 bytes are the start time in
            // milliseconds, and the bytes from index 14 up to the first space are the lifetime in
            // seconds.
            final byte[] keyBytes = key.getBytes();
            String[] parts = null;
            if (hasExpiryPrefix(keyBytes)) {
                byte[] timeBytes = copyRange(0, 13, keyBytes);
                String timeString = new String(timeBytes);
                int firstSpace = -1;
                for (int i = 0; i < keyBytes.length; i++) {
                    if (keyBytes[i] == ' ') {
                        firstSpace = i;
                        break;
                    }
                }
                byte[] lifetimeBytes = copyRange(14, firstSpace, keyBytes);
                String lifetimeString = new String(lifetimeBytes);
                parts = new String[]{timeString, lifetimeString};
            }
            if (parts != null && parts.length == 2) {
                // Strip leading zeroes before parsing.
                while (parts[0].startsWith(StringDecoder.decode("0"))) {
                    parts[0] = parts[0].substring(1);
                }
                long then = Long.parseLong(parts[0]);
                long lifetime = Long.parseLong(parts[1]);
                long now = System.currentTimeMillis();
                // For example, a start time of 100 and a lifetime of 60 expire once the clock
                // passes 100 + 60 * 1000 = 60100 ms.
                return now > then + lifetime * 1000;
            }
            return false;
        }

        /**
         * The output is always to - from bytes long, but only as many bytes as the buffer holds
         * after from are copied, and the rest stay zero.
         */
        public static byte[] copyRange(int from, int to, byte[] buffer) {
            if (to - from < 0) {
                throw new IllegalArgumentException(from + " > " + to);
            }
            byte[] out = new byte[to - from];
            System.arraycopy(buffer, from, out, 0, Math.min(buffer.length - from, to - from));
            return out;
        }
    }

    /**
     * 磁盘高速缓存的实现。
     */
    public static final class CacheStorage {
        public final File directory;

        public final long maxSize;
        public final int maxFiles;

        public final AtomicLong totalSize;
        public final AtomicInteger fileCount;

        public final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());

        /**
         * Counters start at zero for every new instance, and the constructor starts a thread
         * running ActionRunnable over this storage.
         */
        public CacheStorage(File directory) {
            this.directory = directory;
            // 设置默认的 5M 空间使用约束和无限个文件
            this.maxSize = 5 * 1000 * 1000;
            // With maxFiles at Integer.MAX_VALUE, the file-count loop in recordFile does not run
            // for any count below it.
            this.maxFiles = Integer.MAX_VALUE;
            totalSize = new AtomicLong();
            fileCount = new AtomicInteger();
            new Thread(new ActionRunnable(this, 8)).start();
        }

        /**
         * Called after each write. Evicts until one more file and its bytes fit or nothing is
         * left to evict, then adds them
         * and marks the file as just used.
         */
        public static void recordFile(CacheStorage storage, File file) {
            // 跟踪文件的数量
            int count = storage.fileCount.get();
            while (count + 1 > storage.maxFiles) {
                storage.totalSize.addAndGet(-storage.evictOldest());
                count = storage.fileCount.addAndGet(-1);
            }
            storage.fileCount.addAndGet(1);

            // 追踪总的大小
            final long fileSize = file.length();
            long size = storage.totalSize.get();
            // The loop stops once fileTimes is empty, so a file larger than maxSize is still
            // added. For example, with 4,900,000 bytes tracked and a 200,000-byte file, the oldest
            // files go until the total is at most 4,800,000.
            while (size + fileSize > storage.maxSize && !storage.fileTimes.isEmpty()) {
                size = storage.totalSize.addAndGet(-storage.evictOldest());
            }
            storage.totalSize.addAndGet(fileSize);

            long now = System.currentTimeMillis();

            file.setLastModified(now);
            storage.fileTimes.put(file, now);
        }

        /**
         * The scan holds the synchronized map's lock, as iterating its entry set requires. The
         * file's length is returned even if delete fails, and in that case its entry stays in
         * fileTimes.
         */
        public final long evictOldest() {
            if (fileTimes.isEmpty()) return 0;

            Set<Map.Entry<File, Long>> dataSet = fileTimes.entrySet();
            File leastRecentlyUsed = null;
            Long leastRecentlyUsedTime = null;
            synchronized (fileTimes) {
                for (Map.Entry<File, Long> entry : dataSet) {
                    if (leastRecentlyUsed == null) {
                        leastRecentlyUsed = entry.getKey();
                        leastRecentlyUsedTime = entry.getValue();
                        continue;
                    }
                    Long t = entry.getValue();
                    if (t < leastRecentlyUsedTime) {
                        leastRecentlyUsed = entry.getKey();
                        leastRecentlyUsedTime = t;
                    }
                }
            }

            if (leastRecentlyUsed != null) {
                final long fileSize = leastRecentlyUsed.length();
                if (leastRecentlyUsed.delete()) {
                    fileTimes.remove(leastRecentlyUsed);
                }
                return fileSize;
            }
            return 0;
        }

        public final File fileFor(String key) {
            // Two keys with the same hashCode map to the same file and so share one entry.
            String filename = key.hashCode() + StringDecoder.decode("");
            return new File(directory, filename);
        }
    }

}
