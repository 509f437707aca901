/*
 * Keeps string values as files in a cache subdirectory, with one shared instance per directory and
 * process. Writes go through write, which drops the old file's accounting, overwrites the file and
 * then calls DiskStorage.recordEntry to evict the oldest files until the count and byte limits
 * fit. Reads refresh the file's access time, delete values PaymentUtils reports as expired, and
 * may strip a leading prefix. totalSize, entryCount and timestamps are the shared bookkeeping that
 * these paths update, and eviction always picks the smallest timestamp.
 */
package app.cache.disk;

import android.content.Context;
import android.os.Process;

import androidx.appcompat.widget.uc_2;

import app.net2.PaymentUtils;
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
    public final DiskStorage storage;
    /**
     * The map key joins the absolute directory path, a decoded separator and the process id.
     * Concatenating the File from getAbsoluteFile uses its path, so all three lookups build the
     * same key. The first call for a key constructs the cache, and later calls return that same
     * object.
     */
    public static FileCache getInstance(Context context) {
        String name = StringDecoder.decode("ACa$che");
        File cacheDir = new File(context.getCacheDir(), name);

        if (!instances.containsKey(cacheDir.getAbsoluteFile() + StringDecoder.decode("_") + Process.myPid())) {
            instances.put(cacheDir.getAbsolutePath() + StringDecoder.decode("_") + Process.myPid(), new FileCache(cacheDir));
        }
        return instances.get(cacheDir.getAbsoluteFile() + StringDecoder.decode("_") + Process.myPid());
    }
    /**
     * Creates the directory if it is missing and throws a RuntimeException when mkdirs returns
     * false, so a storage is never built over a directory that could not be made.
     */
    public FileCache(File cacheDir) {
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                throw new RuntimeException(StringDecoder.decode("can$'t %mak&e d'irs( in) ") + cacheDir.getAbsolutePath());
            }
        }
        this.storage = new DiskStorage(cacheDir);
    }
    /**
     * Bookkeeping for one directory: the byte total and entry count as atomics, and a synchronized
     * map from each tracked file to its last access time, which is used to choose eviction
     * victims.
     */
    public static final class DiskStorage {
        public final File directory;
        public final long maxSize;
        public final int maxEntries;
        public final AtomicLong totalSize = new AtomicLong();
        public final AtomicInteger entryCount = new AtomicInteger();
        public final Map<File, Long> timestamps = Collections.synchronizedMap(new HashMap<>());
        
        public DiskStorage(File directory) {
            this.directory = directory;
            this.maxSize = DEFAULT_MAX_SIZE;
            this.maxEntries = DEFAULT_MAX_ENTRIES;
            new Thread(new uc_2(this, 12)).start();
        }
        /**
         * Called after a file has been written. The first loop keeps the count within maxEntries,
         * and each pass lowers entryCount by one even when evictOldest returned 0, so the loop
         * ends. The second loop evicts until the new length fits. For example, with maxSize
         * 5000000, totalSize 4900000 and a 200000-byte file, it evicts until the total is at most
         * 4800000. It stops once timestamps is empty, so a single file larger than maxSize is
         * still recorded.
         */
        public static void recordEntry(DiskStorage tm, File file) {
            while (tm.entryCount.get() + 1 > tm.maxEntries) {
                long evictedSize = tm.evictOldest();
                tm.totalSize.addAndGet(-evictedSize);
                tm.entryCount.addAndGet(-1);
            }
            tm.entryCount.addAndGet(1);
            
            long fileLength = file.length();
            while (tm.totalSize.get() + fileLength > tm.maxSize && !tm.timestamps.isEmpty()) {
                long evictedSize = tm.evictOldest();
                tm.totalSize.addAndGet(-evictedSize);
            }
            tm.totalSize.addAndGet(fileLength);
            // The file's modification time and its map entry get the same value, which marks the
            // file as newest for eviction.
            long currentTime = System.currentTimeMillis();
            file.setLastModified(currentTime);
            tm.timestamps.put(file, currentTime);
        }
        /**
         * Names the file by the key's hashCode plus a decoded suffix, so keys with equal hash
         * codes share one file.
         */
        public File fileFor(String key) {
            return new File(directory, key.hashCode()+StringDecoder.decode(""));
        }
        
        /**
         * Returns the byte length of the removed file, or 0 when nothing is tracked; callers
         * subtract the result from totalSize.
         */
        public long evictOldest() {
            if (timestamps.isEmpty()) return 0;
            
            File oldestFile = null;
            long oldestTime = 0;
            
            
            {
                Set<Map.Entry<File, Long>> entries = timestamps.entrySet();
                // Iterating the entry set of a synchronizedMap must hold the map's lock, otherwise
                // a concurrent put or remove could break the scan.
                synchronized (timestamps) {
                    for (Map.Entry<File, Long> entry : entries) {
                        // The first entry seeds the minimum; because the comparison is strict,
                        // ties keep the file seen earlier.
                        if (oldestFile == null) {
                            oldestFile = entry.getKey();
                            oldestTime = entry.getValue();
                        } else {
                            long time = entry.getValue();
                            if (time < oldestTime) {
                                oldestFile = entry.getKey();
                                oldestTime = time;
                            }
                        }
                    }
                }
            }
            
            if (oldestFile != null) {
                // The length is read before delete because a deleted file reports 0. If delete
                // fails, the entry stays in timestamps but its length is still returned.
                long length = oldestFile.length();
                if (oldestFile.delete()) {
                    timestamps.remove(oldestFile);
                }
                return length;
            }
            return 0;
        }
    }
    /**
     * Resets the map and byte total before deleting the files. listFiles returns null when the
     * directory is missing or unreadable, and in that case nothing is deleted.
     */
    public void clear() {
        storage.timestamps.clear();
        storage.totalSize.set(0);

        File[] files = storage.directory.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
    /** {@link #write} under the name the KYC form caches the buyer's name and email by. */
    public void put(String key, String value) {
        write(key, value);
    }

    public void write(String key, String value) {
        if (key == null) return;
        File file = storage.fileFor(key);
        // If the file was already tracked, its old length and one entry are taken off first,
        // because recordEntry will add the new length and one more entry.
        if (storage.timestamps.remove(file) != null) {
            storage.totalSize.addAndGet(-file.length());
            storage.entryCount.addAndGet(-1);
        }
        BufferedWriter bos = null;
        try {
            // FileWriter truncates the file, so the value replaces the old contents.
            bos = new BufferedWriter(new FileWriter(file), 1024);
            bos.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // recordEntry runs in finally, so the file is accounted for even when writing failed.
            DiskStorage.recordEntry(storage, file);
        }
    }
    /** {@link #read} under the name the native pay screen reads its cached pay history by. */
    public String readString(String key) {
        return read(key);
    }

    /**
     * A null key returns the decoded constant, not null. The access time is refreshed after the
     * existence check, so every lookup of a stored file counts as use for eviction.
     */
    public String read(String key) {
        if (key == null) return StringDecoder.decode("");
        File file = storage.fileFor(key);
        if (!file.exists()) return null;
        long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        storage.timestamps.put(file, currentTime);
        BufferedReader buf = null;
        try {
            buf = new BufferedReader(new FileReader(file));
            StringBuilder builder = new StringBuilder();
            char[] chars = new char[1024];
            int n;
            // The whole text is read, so a multi-line value comes back with its line breaks.
            while ((n = buf.read(chars)) != -1) {
                builder.append(chars, 0, n);
            }
            // An expired value is deleted and untracked, and the lookup then returns null as if
            // the key were missing. The length is read before delete for the same reason as in
            // evictOldest.
            if (PaymentUtils.isExpired(builder.toString().getBytes())) {
                try {
                    buf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                file = storage.fileFor(key);
                long length = file.length();
                if (file.delete() && storage.timestamps.remove(file) != null) {
                    storage.totalSize.addAndGet(-length);
                    storage.entryCount.addAndGet(-1);
                }
                return null;
            }
            String out = builder.toString();
            // When PaymentUtils accepts the text, everything up to and including the first space
            // is dropped, so "abc def" becomes "def". With no space, indexOf gives -1 and
            // substring keeps the whole text.
            if (out != null && PaymentUtils.hasValidSeparator(out.getBytes())) {
                out = out.substring(out.indexOf(' ')+1);
            }
            return out;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     * Byte limit that recordEntry compares with sums of File.length values.
     */
    private static final long DEFAULT_MAX_SIZE = 5000000L;
    /**
     * The entry limit is the int maximum, so the count check in recordEntry effectively never
     * evicts.
     */
    private static final int DEFAULT_MAX_ENTRIES = Integer.MAX_VALUE;
    /**
     * Shared instances keyed as described in getInstance.
     */
    public static final HashMap<String, FileCache> instances = new HashMap<>();
}
