package app.call;

import java.util.function.Function;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class StreamUtils {

    public static Spliterator.OfLong longSpliterator(long[] values, int startIndex, int endIndex) {
        // endIndex is exclusive. Passing 0 adds no characteristics beyond the sized ones the
        // factory reports.
        return Spliterators.spliterator(values, startIndex, endIndex, 0);
    }

    /** Closes the stream and ignores a failure, as the download helpers do; the call task's input-stream branch calls it. */
    public static void closeQuietly(java.io.Closeable closeable) {
        app.download2.DownloadUtils.closeQuietly(closeable);
    }

    /**
     * The arguments are in reverse order compared with Collectors.collectingAndThen.
     */
    public static Collector collectAndThen(Function mapper, Collector downstream) {
        return Collectors.collectingAndThen(downstream, mapper);
    }
}
