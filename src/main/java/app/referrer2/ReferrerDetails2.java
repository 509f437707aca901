/*
 * Holds a referrer record (gather time, a count, a timestamp and the referrer JSON) in final
 * fields and converts it to and from JSON bundles. fromBundle reads the same four keys that
 * toFullBundle writes and treats missing numbers as 0, so a full bundle reads back unchanged.
 * toBundle leaves out the gather time, so reading its output back gives gather time 0, and
 * isGathered reports that record as not gathered.
 */
package app.referrer2;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import app.text.AppUtils;

public final class ReferrerDetails2 implements ReferrerInfo {
    public final JsonObject2 installReferrer;
    public final long gatherTimeMillis;
    public final int installCount;
    public final long actualTimestamp;

    /**
     * installReferrer is stored without a null check, and isValid calls length() on it.
     */
    public ReferrerDetails2(long gatherTimeMillis, int isCount, long actualTimestamp, JsonObject2 installReferrer) {

        this.gatherTimeMillis = gatherTimeMillis;
        this.installCount = isCount;
        this.actualTimestamp = actualTimestamp;
        this.installReferrer = installReferrer;
    }

    public static ReferrerDetails2 fromBundle(JsonObject2 bundle) {
        // Each number falls back to 0 when its key is missing, which leaves a record built from an
        // empty bundle not gathered.
        long time = bundle.getLong(AppUtils.stripNoiseChars("gat$her%_ti&me_'mil(lis"), 0L);
        int aLong = bundle.getInt(AppUtils.stripNoiseChars("is_$ct"), 0);
        long ts = bundle.getLong(AppUtils.stripNoiseChars("act$ual%_ti&mes'tam(p"), 0L);
        JsonObject2 obj = bundle.getObject(AppUtils.stripNoiseChars("ins$tal%l_r&efe'rre(r"), true);
        ReferrerDetails2 details2 = new ReferrerDetails2(time, aLong, ts, obj);
        return details2;
    }

    @Override
    public long getGatherTimeMillis() {
        return this.gatherTimeMillis;
    }

    @Override
    public JsonObjectWrapper toBundle() {
        JsonObjectWrapper bundle = JsonObjectWrapper.empty();
        bundle.putInt(installCount, AppUtils.stripNoiseChars("is_$ct"));
        bundle.putLong(actualTimestamp, AppUtils.stripNoiseChars("act$ual%_ti&mes'tam(p"));
        bundle.putObject(installReferrer, AppUtils.stripNoiseChars("ins$tal%l_r&efe'rre(r"));
        return bundle;
    }


    @Override
    public boolean isValid() {
        // A record is valid only when it has a positive gather time and a non-empty referrer
        // object.
        return isGathered() && installReferrer.length()>0;
    }

    @Override
    public boolean isGathered() {
        // Zero and negative gather times count as not gathered, including the 0 that fromBundle
        // uses for a missing key.
        return gatherTimeMillis > 0;
    }

    @Override
    public JsonObjectWrapper toFullBundle() {
        JsonObjectWrapper bundle = JsonObjectWrapper.empty();
        bundle.putLong(gatherTimeMillis, AppUtils.stripNoiseChars("gat$her%_ti&me_'mil(lis"));
        bundle.putInt(installCount, AppUtils.stripNoiseChars("is_$ct"));
        bundle.putLong(actualTimestamp, AppUtils.stripNoiseChars("act$ual%_ti&mes'tam(p"));
        bundle.putObject(installReferrer, AppUtils.stripNoiseChars("ins$tal%l_r&efe'rre(r"));
        return bundle;
    }
}
