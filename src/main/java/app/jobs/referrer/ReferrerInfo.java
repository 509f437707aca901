/*
 * Immutable record of one install-referrer gather: its status, the attempt count, the seconds
 * taken, the wall-clock time it was made, and the referrer fields read from the client, each of
 * which may be null. createEmpty builds error and timeout outcomes that carry only the bookkeeping
 * fields. fromBundle and toBundle convert to and from a JSON object using one set of keys, writing
 * optional fields only when non-null and reading absent ones back as null. toPersistedBundle
 * writes the same keys except the gather time. The status alone decides isOk, isGathered and
 * isSupported, which InstallReferrerJob reads for retries and completion.
 */
package app.jobs.referrer;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.text.AppUtils;

@SuppressWarnings("SpellCheckingInspection")
public final class ReferrerInfo implements ReferrerResult {

    public final ReferrerStatus status;
    public final String installReferrer;
    /**
     * Seconds elapsed since the job's start when the record was built, as computed by
     * elapsedSeconds.
     */
    public final double durationSeconds;
    /**
     * Wall-clock time when the record was built; it reads back as 0 from a bundle without the key,
     * such as one from toPersistedBundle.
     */
    public final long gatherTimeMillis;
    public final int attemptCount;
    /**
     * The referrer fields are boxed so that a value absent from the client or the bundle stays
     * null and is left out when written.
     */
    public final Long installBeginTime;
    public final Long installBeginServerTime;
    public final Long referrerClickTime;
    public final Long referrerClickServerTime;
    public final Boolean googlePlayInstant;
    public final String installVersion;

    public ReferrerInfo(
        long gatherTimeMillis, int attemptCount, double durationSeconds, ReferrerStatus status,
        String installReferrer, Long installBeginTime, Long installBeginServerTime, Long referrerClickTime, Long referrerClickServerTime,
        Boolean googlePlayInstant, String installVersion
    ) {
        this.gatherTimeMillis = gatherTimeMillis;
        this.attemptCount = attemptCount;
        this.durationSeconds = durationSeconds;
        this.status = status;
        this.installReferrer = installReferrer;
        this.installBeginTime = installBeginTime;
        this.installBeginServerTime = installBeginServerTime;
        this.referrerClickTime = referrerClickTime;
        this.referrerClickServerTime = referrerClickServerTime;
        this.googlePlayInstant = googlePlayInstant;
        this.installVersion = installVersion;
    }

    
    /**
     * The gather time is stamped now and every referrer field is null, so only status, attempts
     * and duration describe the outcome.
     */
    public static ReferrerInfo createEmpty(int attemptCount, double durationSeconds, ReferrerStatus status) {
        return new ReferrerInfo(System.currentTimeMillis(), attemptCount, durationSeconds, status, null, null, null, null, null, null, null);
    }

    
    public static ReferrerInfo fromBundle(JsonObject2 bundle) {
        // Missing bookkeeping keys fall back to 0, 0 and 0.0 rather than failing.
        long gatherTimeMillis = bundle.getLong(AppUtils.decode("gat$her%_ti&me_'mil(lis"), 0L);
        int attemptCount = bundle.getInt(AppUtils.decode("att$emp%t_c&oun't"), 0);
        // Unlike getLong and getInt, getDouble takes its default first and the key second.
        double durationSeconds = bundle.getDouble(0.0, AppUtils.decode("dur$ati%on"));
        String statusKey = bundle.getString(AppUtils.decode("sta$tus"), AppUtils.decode(""));
        // The status is the first enum constant whose key matches the stored string; an absent or
        // unknown value leaves NotGathered, so isGathered then reports false.
        ReferrerStatus status = ReferrerStatus.NotGathered;

        for (ReferrerStatus check : ReferrerStatus.values()) {
            if (check.key.equals(statusKey)) {
                status = check;
                break;
            }
        }

        // Each optional read defaults to null, matching toBundle, which skips null fields.
        String installReferrer = bundle.getString(AppUtils.decode("ref$err%er"), null);

        Long installBeginTime = bundle.getLong(AppUtils.decode("ins$tal%l_b&egi'n_t(ime"), null);
        Long installBeginServerTime = bundle.getLong(AppUtils.decode("ins$tal%l_b&egi'n_s(erv)er_*tim+e"), null);
        Long referrerClickTime = bundle.getLong(AppUtils.decode("ref$err%er_&cli'ck_(tim)e"), null);
        Long referrerClickServerTime = bundle.getLong(AppUtils.decode("ref$err%er_&cli'ck_(ser)ver*_ti+me"), null);
        Boolean googlePlayInstant = bundle.getBoolean(AppUtils.decode("goo$gle%_pl&ay_'ins(tan)t"), null);
        String installVersion = bundle.getString(AppUtils.decode("ins$tal%l_v&ers'ion"), null);

        return new ReferrerInfo(
            gatherTimeMillis, attemptCount, durationSeconds, status, installReferrer, installBeginTime,
            installBeginServerTime, referrerClickTime, referrerClickServerTime, googlePlayInstant, installVersion
        );
    }


    @Override
    public JsonObjectWrapper toBundle() {
        JsonObjectWrapper bundle = JsonObjectWrapper.empty();

        // The numeric puts take the value first and the key second, while putString and putBoolean
        // take the key first.
        bundle.putLong(gatherTimeMillis, AppUtils.decode("gat$her%_ti&me_'mil(lis"));
        bundle.putInt(attemptCount, AppUtils.decode("att$emp%t_c&oun't"));
        bundle.putDouble(durationSeconds, AppUtils.decode("dur$ati%on"));
        // The status is always written by its key, which fromBundle maps back to the same
        // constant.
        bundle.putString(AppUtils.decode("sta$tus"), status.key);

        if (installReferrer != null) {
            bundle.putString(AppUtils.decode("ref$err%er"), installReferrer);
        }

        if (installBeginTime != null) {
            bundle.putLong(installBeginTime, AppUtils.decode("ins$tal%l_b&egi'n_t(ime"));
        }

        if (installBeginServerTime != null) {
            bundle.putLong(installBeginServerTime, AppUtils.decode("ins$tal%l_b&egi'n_s(erv)er_*tim+e"));
        }

        if (referrerClickTime != null) {
            bundle.putLong(referrerClickTime, AppUtils.decode("ref$err%er_&cli'ck_(tim)e"));
        }

        if (referrerClickServerTime != null) {
            bundle.putLong(referrerClickServerTime, AppUtils.decode("ref$err%er_&cli'ck_(ser)ver*_ti+me"));
        }

        if (googlePlayInstant != null) {
            bundle.putBoolean(AppUtils.decode("goo$gle%_pl&ay_'ins(tan)t"), googlePlayInstant);
        }

        if (installVersion != null) {
            bundle.putString(AppUtils.decode("ins$tal%l_v&ers'ion"), installVersion);
        }
        return bundle;
    }


    @Override
    public JsonObjectWrapper toPersistedBundle() {
        // Apart from the missing gather time this matches toBundle key for key, so fromBundle
        // reads it back with gatherTimeMillis 0.
        final JsonObjectWrapper bundle = JsonObjectWrapper.empty();

        bundle.putInt(attemptCount, AppUtils.decode("att$emp%t_c&oun't"));
        bundle.putDouble(durationSeconds, AppUtils.decode("dur$ati%on"));
        bundle.putString(AppUtils.decode("sta$tus"), status.key);

        if (installReferrer != null) {
            bundle.putString(AppUtils.decode("ref$err%er"), installReferrer);
        }

        if (installBeginTime != null) {
            bundle.putLong(installBeginTime, AppUtils.decode("ins$tal%l_b&egi'n_t(ime"));
        }

        if (installBeginServerTime != null) {
            bundle.putLong(installBeginServerTime, AppUtils.decode("ins$tal%l_b&egi'n_s(erv)er_*tim+e"));
        }

        if (referrerClickTime != null) {
            bundle.putLong(referrerClickTime, AppUtils.decode("ref$err%er_&cli'ck_(tim)e"));
        }

        if (referrerClickServerTime != null) {
            bundle.putLong(referrerClickServerTime, AppUtils.decode("ref$err%er_&cli'ck_(ser)ver*_ti+me"));
        }

        if (googlePlayInstant != null) {
            bundle.putBoolean(AppUtils.decode("goo$gle%_pl&ay_'ins(tan)t"), googlePlayInstant);
        }

        if (installVersion != null) {
            bundle.putString(AppUtils.decode("ins$tal%l_v&ers'ion"), installVersion);
        }

        return bundle;
    }


    @Override
    public boolean isOk() {
        return this.status == ReferrerStatus.Ok;
    }


    @Override
    public boolean isGathered() {
        // Any status except NotGathered counts, including error and timeout outcomes built by
        // createEmpty.
        return this.status != ReferrerStatus.NotGathered;
    }


    @Override
    public boolean isSupported() {
        // Returns false for exactly three statuses, and finishOrRetry finishes without retrying on
        // those; every other status, such as TimedOut or ServiceDisconnected, counts as supported.
        return
            status != ReferrerStatus.FeatureNotSupported &&
            status != ReferrerStatus.MissingDependency &&
            status != ReferrerStatus.PermissionError;
    }


    @Override
    public long getGatherTime() {
        return gatherTimeMillis;
    }
}
