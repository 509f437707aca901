/*
 * Holds the outcome of one install referrer gather: when it ran, how many attempts, how long it
 * took, a status, and optionally the referrer string with its install-begin and click timestamps.
 * The job builds it directly on a successful read or through createWithStatus on failures and
 * timeouts. fromStorage rebuilds it from JSON written by toMap or toStorageMap. The status checks
 * drive the job: isSupported decides whether completeOrRetry may retry, and isGathered decides
 * whether canComplete lets the job finish.
 */
package job.referrer;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import text.StringDecoder;

// Define a class that stores the Huawei referrer data
public final class ReferrerData implements ReferrerSnapshot {
    /**
     * Set from System.currentTimeMillis at creation; when restored, 0 if the stored JSON lacks the
     * key.
     */
    public final long gatherTimeMillis;
    public final int attemptCount;
    public final double durationSeconds;
    public final AfterCallAction status;
    public final String referrer;
    /**
     * Boxed so null can mark an absent value; both serializers then leave the key out.
     */
    public final Long installBeginTimestamp;
    public final Long referrerClickTimestamp;

    public ReferrerData(
            long gatherTimeMillis,
            int attemptCount,
            double durationSeconds,
            AfterCallAction status,
            String referrer,
            Long installBeginTimestamp,
            Long referrerClickTimestamp) {
        // Specify values for all properties
        this.gatherTimeMillis = gatherTimeMillis;
        this.attemptCount = attemptCount;
        this.durationSeconds = durationSeconds;
        this.status = status;
        this.referrer = referrer;
        this.installBeginTimestamp = installBeginTimestamp;
        this.referrerClickTimestamp = referrerClickTimestamp;
    }

    // Create instance and only set attempt count, duration and status
    public static ReferrerData createWithStatus(int attemptCount, double durationSeconds, AfterCallAction status) {
        // Referrer and timestamps are null, so a status-only record serializes without those keys.
        return new ReferrerData(System.currentTimeMillis(), attemptCount, durationSeconds, status, null, null, null);
    }

    // Create installation referrer data from a JSON object
    public static ReferrerData fromStorage(JsonObject2 json) {
        // Deserialize referrer data from json object
        long gatherTimeMillis = json.getLong(StringDecoder.decode("gat$her%_ti&me_'mil(lis"), 0L);
        int attemptCount = json.getInt(StringDecoder.decode("att$emp%t_c&oun't"), 0);
        // getDouble takes the default before the key, the reverse of getLong and getInt above.
        double durationSeconds = json.getDouble(0.0, StringDecoder.decode("dur$ati%on"));
        String statusStr = json.getString(StringDecoder.decode("sta$tus"), StringDecoder.decode(""));
        // A status key that matches no constant leaves NotGathered. isGathered is then false, so
        // canComplete keeps returning false while the feature is enabled and the key is allowed.
        AfterCallAction status = AfterCallAction.NotGathered;
        for (AfterCallAction item : AfterCallAction.values()) {
            if (item.key.equals(statusStr)) {
                status = item;
                break;
            }
        }
        // Missing keys give null fields, which toMap omits again, so absent values stay absent
        // after a round trip.
        String referrer = json.getString(StringDecoder.decode("ref$err%er"), null);
        Long installBeginTimestamp = json.getLong(StringDecoder.decode("ins$tal%l_b&egi'n_t(ime"), null);
        Long referrerClickTimestamp = json.getLong(StringDecoder.decode("ref$err%er_&cli'ck_(tim)e"), null);

        // Construct Huawei referrer data and return it
        return new ReferrerData(gatherTimeMillis, attemptCount, durationSeconds, status, referrer, installBeginTimestamp, referrerClickTimestamp);
    }

    @Override
    public long getGatherTimeMillis() {
        return this.gatherTimeMillis;
    }

    @Override
    public boolean isSuccessful() {
        // NoData counts as success; readReferrer returns NoData when getInstallReferrer throws.
        // isValid in ReferrerSnapshot forwards here.
        return this.status == AfterCallAction.Ok || this.status == AfterCallAction.NoData;
    }

    @Override
    public boolean isGathered() {
        return this.status != AfterCallAction.NotGathered;
    }

    @Override
    public boolean isSupported() {
        // completeOrRetry retries only when this is true and retryCount is below retries + 1. So
        // FeatureNotSupported and MissingDependency end the job at once. For other statuses, with
        // retries 2 and retryCount 3, 3 < 3 is false and the job completes.
        return this.status != AfterCallAction.FeatureNotSupported && this.status != AfterCallAction.MissingDependency;
    }

    @Override
    public JsonObjectWrapper toMap() {
        // Serialize the Huawei referrer data to a map
        JsonObjectWrapper root = JsonObjectWrapper.empty();
        root.putLong(this.gatherTimeMillis, StringDecoder.decode("gat$her%_ti&me_'mil(lis"));
        root.putInt(this.attemptCount, StringDecoder.decode("att$emp%t_c&oun't"));
        root.putDouble(this.durationSeconds, StringDecoder.decode("dur$ati%on"));
        // Writes the enum's key, which fromStorage matches back against AfterCallAction.values().
        root.putString(StringDecoder.decode("sta$tus"), this.status.key);
        if (this.referrer != null) root.putString(StringDecoder.decode("ref$err%er"), this.referrer);
        if (this.installBeginTimestamp != null) root.putLong(this.installBeginTimestamp, StringDecoder.decode("ins$tal%l_b&egi'n_t(ime"));
        if (this.referrerClickTimestamp != null) root.putLong(this.referrerClickTimestamp, StringDecoder.decode("ref$err%er_&cli'ck_(tim)e"));
        return root;
    }

    @Override
    public JsonObjectWrapper toStorageMap() {
        // Serialize the Huawei referrer data without the gather time
        JsonObjectWrapper root = JsonObjectWrapper.empty();
        // No gather time is written here, so fromStorage on this map yields gatherTimeMillis 0.
        root.putInt(this.attemptCount, StringDecoder.decode("att$emp%t_c&oun't"));
        root.putDouble(this.durationSeconds, StringDecoder.decode("dur$ati%on"));
        root.putString(StringDecoder.decode("sta$tus"), this.status.key);
        if (this.referrer != null) root.putString(StringDecoder.decode("ref$err%er"), this.referrer);
        if (this.installBeginTimestamp != null) root.putLong(this.installBeginTimestamp, StringDecoder.decode("ins$tal%l_b&egi'n_t(ime"));
        if (this.referrerClickTimestamp != null) root.putLong(this.referrerClickTimestamp, StringDecoder.decode("ref$err%er_&cli'ck_(tim)e"));
        return root;
    }
}
