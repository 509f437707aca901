package base;

import app.info2.AnalyticsInfo;
import app.stats.StatsReport;
import app.text.AppUtils;
import kotlin.ranges.IntRange;

public abstract class BaseBucketed extends StatsReport {
    public static NetworkConfig getSettings() {
        return AnalyticsInfo.getConfig().settings;
    }

    public boolean isEnabled() {
        return getSettings().loggingEnabled;
    }

    public boolean isReady() {
        if (!isEnabled()) {
            return false;
        }
        
        // Ready only when this device's bucket lies in [0, bucketCount - 1]
        int maxBucket = getBucketCount() - 1;
        String bucketValue = AnalyticsInfo.INSTANCE.buildAnalyticsParams()
                .get(AppUtils.stripNoiseChars("buc$ket"));
        
        IntRange bucketRange = new IntRange(0, maxBucket);
        // A missing bucket gives false; a non-numeric value makes parseInt throw
        // NumberFormatException.
        Integer bucketInt = bucketValue != null ? Integer.parseInt(bucketValue) : null;
        
        return bucketInt != null && bucketRange.contains(bucketInt);
    }

    /** The report's name (its event name), as the readiness reports name it; they may give their own. */
    public String getName() {
        return eventName();
    }

    /** The report's params, as the readiness reports give them; they may give their own. */
    public java.util.Map<String, String> getParams() {
        return params();
    }

    public int getBucketCount() {
        // The bucket count is queueLimit from the shared settings.
        return getSettings().queueLimit;
    }
}
