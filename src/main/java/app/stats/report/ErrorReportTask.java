package app.stats.report;

import app.cache3.StatsDispatcher;

import java.util.HashMap;

/**
 * Reports a failure of the statistics database as a stats event, on the stats handler's thread
 * (StatisticsDataBase.execute submits it after a failed call).
 */
public final class ErrorReportTask implements Runnable {
    public final String message;

    public ErrorReportTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        HashMap<String, String> extra = new HashMap<>();
        // GUESS: the event's action and message keys (nothing in the tree shows them); the other
        // fields are the ones every stats event carries (StatsEventBuilder.buildParams).
        extra.put("msg", message == null ? "" : message);
        HashMap<String, String> params = StatsEventBuilder.INSTANCE.buildParams("stat_db_error", extra);
        StatsDispatcher.Companion.getInstance().report(params, 1);
    }
}
