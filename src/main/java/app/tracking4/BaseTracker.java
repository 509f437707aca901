/*
 * Base for trackers gated by the analytics bucket. isBucketAllowed reads the bucket parameter from
 * AnalyticsInfo and accepts it only if it parses to an int inside rateLimiter.
 */
package app.tracking4;

import app.text.AppUtils;

import app.info2.AnalyticsInfo;

import TextHelpers.IntParser;

import kotlin.ranges.IntRange;

public abstract class BaseTracker {
    public final boolean enabled = true;
    /**
     * IntRange includes both ends, so buckets 0 through 20 pass and values such as 21 or -1 do
     * not.
     */
    public final IntRange rateLimiter = new IntRange(0, 20);

    public final boolean isBucketAllowed() {
        Object obj;
        String str = AnalyticsInfo.INSTANCE.buildAnalyticsParams().get(AppUtils.stripNoiseChars("buc$ket"));
        if (str != null) {
            obj = IntParser.parseInt(str);
        } else {
            obj = null;
        }
        // A missing bucket, or one that IntParser returns null for, gives false.
        return obj != null && this.rateLimiter.contains(((Number) obj).intValue());
    }
}
