/*
 * Stand-in for a shrunk stats library's reporter, under its short name: app.dispatch2.UiTaskRunnable
 * (kind 7, a merged lambda body) reads reportedKeys and records a key/value pair through recorder.
 * No stats service is reachable here: a record only notes its key among the reported ones.
 */
package stats;

import java.util.HashSet;

public final class StatsReporter {
    /** The keys recorded so far. */
    public static final HashSet<String> reportedKeys = new HashSet<>();

    public static final Recorder recorder = new Recorder();

    private StatsReporter() {
    }

    public static final class Recorder {
        /** Records value under key, with extra values (none sent here). */
        public void record(String key, String value, float[] values) {
            synchronized (reportedKeys) {
                reportedKeys.add(key);
            }
        }
    }
}
