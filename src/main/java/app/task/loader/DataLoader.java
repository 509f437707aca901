/*
 * Holds one source of work for a ScheduledTask: either a Loadable, whose fetch runs for its side
 * effects, or a bZ_2, whose b5 value is stored in result. Each constructor sets one source and
 * nulls the other.
 */
package app.task.loader;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.bZ_2;
import com.kochava.core.task.action.internal.TaskFailedException;

import jobs.JobResult;

public final class DataLoader<Argument, Result> {

    @Nullable
    public final Loadable fetcher;
    @Nullable
    public final bZ_2 source;

    @Nullable
    public JobResult result = null;

    public DataLoader(@Nullable final Loadable fetcher) {
        this.fetcher = fetcher;
        this.source = null;
    }

    public DataLoader(@Nullable final bZ_2 source) {
        this.fetcher = null;
        this.source = source;
    }

    public void load() throws TaskFailedException {
        final @Nullable JobResult resultFetched;
        // fetcher takes precedence; with neither source set, load does nothing.
        if (fetcher != null) {
            fetcher.fetch();
            resultFetched = null;
        }
        else if (source != null) {
            resultFetched = source.b5();
        }
        else {
            resultFetched = null;
        }

        // A null value leaves any earlier result in place; ScheduledTask clears it before each
        // schedule.
        if (resultFetched != null) {
            synchronized (this) {
                result = resultFetched;
            }
        }
    }

    public synchronized void clearResult() {
        result = null;
    }

}
