/*
 * An immutable record of one referrer collection attempt: its gather time, attempt count,
 * duration, a status Anchor and optional referrer fields. ofStatus builds an outcome without data,
 * stamped with the current time. fromBundle reads the same keys that toFullBundle writes, so a
 * result survives a round trip. toBundle writes the same fields without the gather time. The
 * status alone drives isSuccessful, isGathered and isSupported.
 */
package app.referrer3;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.text.AppUtils;

public final class SamsungReferrerResult implements ReferrerResult {
    /**
     * Used for timeouts and failures: the three referrer fields stay null, and success depends
     * only on the given anchor.
     */
    public static SamsungReferrerResult ofStatus(int attemptCount, double duration, Anchor anchor) {
        return new SamsungReferrerResult(System.currentTimeMillis(), attemptCount, duration, anchor, null, null, null);
    }

    public static SamsungReferrerResult fromBundle(JsonObject2 bundle) {
        // Missing keys fall back to defaults: 0 for the time and the count, 0.0 for the duration.
        long gatherTimeMillis = bundle.getLong(AppUtils.stripNoiseChars("gat$her%_ti&me_'mil(lis"), 0L);

        int attemptCount = bundle.getInt(AppUtils.stripNoiseChars("att$emp%t_c&oun't"), 0);
        // Here the default comes first and the key second, unlike getLong and getInt above.
        double duration = bundle.getDouble(0.0, AppUtils.stripNoiseChars("dur$ati%on"));
        String statusKey = bundle.getString(AppUtils.stripNoiseChars("sta$tus"), AppUtils.stripNoiseChars(""));

        // A stored status key that matches no Anchor leaves NotGathered, so isGathered is false
        // and the job's canComplete keeps waiting.
        Anchor status = Anchor.NotGathered;

        for (Anchor anchor : Anchor.values()) {
            if (anchor.key.equals(statusKey)) {
                status = anchor;
                break;
            }
        }

        // These optional fields default to null, matching how both bundle writers leave them out
        // when they are null.
        String error = bundle.getString(AppUtils.stripNoiseChars("ref$err%er"), null);
        Long beginTime = bundle.getLong(AppUtils.stripNoiseChars("ins$tal%l_b&egi'n_t(ime"), null);
        Long clickTime = bundle.getLong(AppUtils.stripNoiseChars("ref$err%er_&cli'ck_(tim)e"), null);

        return new SamsungReferrerResult(gatherTimeMillis, attemptCount, duration, status, error, beginTime, clickTime);
    }

    public final long gatherTimeMillis;
    public final int attemptCount;
    public final double duration;
    public final Anchor status;
    public final String referrerError;
    public final Long installBeginTime;
    public final Long referrerClickTime;

    public SamsungReferrerResult(long gatherTimeMillis, int attemptCount, double duration, Anchor status, String referrerError, Long installBeginTime, Long referrerClickTime) {
        this.gatherTimeMillis = gatherTimeMillis;
        this.attemptCount = attemptCount;
        this.duration = duration;
        this.status = status;
        this.referrerError = referrerError;
        this.installBeginTime = installBeginTime;
        this.referrerClickTime = referrerClickTime;
    }

    @Override
    public final long getGatherTimeMillis() {
        return gatherTimeMillis;
    }

    @Override
    public final JsonObjectWrapper toBundle() {
        JsonObjectWrapper object = JsonObjectWrapper.empty();
        object.putInt(attemptCount, AppUtils.stripNoiseChars("att$emp%t_c&oun't"));
        object.putDouble(duration, AppUtils.stripNoiseChars("dur$ati%on"));
        object.putString(AppUtils.stripNoiseChars("sta$tus"), status.key);

        if (referrerError != null) {
            object.putString(AppUtils.stripNoiseChars("ref$err%er"), referrerError);
        }

        if (installBeginTime != null) {
            object.putLong(installBeginTime, AppUtils.stripNoiseChars("ins$tal%l_b&egi'n_t(ime"));
        }

        if (referrerClickTime != null) {
            object.putLong(referrerClickTime, AppUtils.stripNoiseChars("ref$err%er_&cli'ck_(tim)e"));
        }

        return object;
    }

    @Override
    public final boolean isSuccessful() {
        // Ok and NoData both count as success. For example, a TimedOut result from the job is
        // unsuccessful, and onResult does not store it.
        return status == Anchor.Ok || status == Anchor.NoData;
    }

    @Override
    public final boolean isGathered() {
        // Any status other than NotGathered counts as gathered, including failures such as
        // TimedOut.
        return status != Anchor.NotGathered;
    }

    @Override
    public final boolean isSupported() {
        // Only FeatureNotSupported and MissingDependency mark the feature as unsupported.
        return status != Anchor.FeatureNotSupported && status != Anchor.MissingDependency;
    }

    @Override
    public final JsonObjectWrapper toFullBundle() {
        JsonObjectWrapper object = JsonObjectWrapper.empty();
        object.putLong(gatherTimeMillis, AppUtils.stripNoiseChars("gat$her%_ti&me_'mil(lis"));
        object.putInt(attemptCount, AppUtils.stripNoiseChars("att$emp%t_c&oun't"));
        object.putDouble(duration, AppUtils.stripNoiseChars("dur$ati%on"));
        object.putString(AppUtils.stripNoiseChars("sta$tus"), status.key);

        if (referrerError != null) {
            object.putString(AppUtils.stripNoiseChars("ref$err%er"), referrerError);
        }

        if (installBeginTime != null) {
            object.putLong(installBeginTime, AppUtils.stripNoiseChars("ins$tal%l_b&egi'n_t(ime"));
        }

        if (referrerClickTime != null) {
            object.putLong(referrerClickTime, AppUtils.stripNoiseChars("ref$err%er_&cli'ck_(tim)e"));
        }

        return object;
    }
}
