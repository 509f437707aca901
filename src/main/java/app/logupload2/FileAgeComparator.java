package app.logupload2;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

/* Orders files newest first by their last-modified time. */
public final class FileAgeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are passed in reverse order. A non-File argument throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((File) t2).lastModified(), ((File) t).lastModified());
    }
}
