package app.stats.report;

import android.content.Context;

/** The app's version as the stats events carry it (StatsLog's readers), under the names the statistics database calls. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The version name. */
    public static String getName(Context context) {
        return StatsLog.INSTANCE.getVersionName(context);
    }

    /** The version code, as text. */
    public static String getCode(Context context) {
        return StatsLog.INSTANCE.getVersionCode(context);
    }
}
