package diskusage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps a cache folder within bounds, least recently used first: a touched file becomes the most
 * recent (its modification time is set to now), and the oldest files of the folder are deleted
 * until accept() takes what is left. The work runs on one background thread.
 */
public abstract class LruUsage {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Whether the folder may keep this file with the total size and count of what is left. */
    protected abstract boolean accept(File file, long totalSize, int totalCount);

    /** Marks the file as used now and trims its folder, on the background thread. */
    public void touch(File file) {
        executor.submit(new TouchTask(file));
    }

    public class TouchTask implements Callable<Void> {
        public final File file;

        public TouchTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() {
            if (file.exists()) {
                file.setLastModified(System.currentTimeMillis());
            }
            File folder = file.getParentFile();
            File[] found = folder == null ? null : folder.listFiles();
            if (found == null) {
                return null;
            }
            List<File> files = new ArrayList<>(Arrays.asList(found));
            files.sort(Comparator.comparingLong(File::lastModified));
            long totalSize = 0;
            for (File f : files) {
                totalSize += f.length();
            }
            int totalCount = files.size();
            for (File f : files) {
                if (accept(f, totalSize, totalCount)) {
                    continue;
                }
                long length = f.length();
                if (f.delete()) {
                    totalSize -= length;
                    totalCount--;
                }
            }
            return null;
        }
    }
}
