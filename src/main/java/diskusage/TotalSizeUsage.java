package diskusage;

import java.io.File;

/** Keeps the cache folder at most maxSize bytes in all. */
public class TotalSizeUsage extends LruUsage {
    public final long maxSize;

    public TotalSizeUsage(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean accept(File file, long totalSize, int totalCount) {
        return totalSize <= maxSize;
    }
}
