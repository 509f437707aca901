/*
 * Supplies identifier, limit-tracking and referrer data points. createDataPoints declares each key
 * and the phases it belongs to, the setters fill the fields as other jobs report their results,
 * and resolveDataPoint maps each declared key to a JSON value built from those fields. Every field
 * starts null, and a field that is still null resolves to a JSON null. The setters and
 * resolveDataPoint are synchronized on this instance, so a resolve sees both fields that a
 * two-argument setter writes, either both old or both new.
 */
package app.analytics6;

import android.content.Context;
import app.events3.DataPointType;
import app.events3.TelemetrySnapshot;
import app.jobs.referrer.ReferrerResult;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.json3.JsonValue;
import app.json3.JsonWrapper;
import app.referrer2.ReferrerInfo;
import app.referrer3.ReferrerSource;
import app.text.StringDecoder;
import job.referrer.ReferrerSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies device identifier and referrer data points.
 */
public final class ParameterSource extends DataPointCollector
{
    /**
     * appId and isTrackingEnabled are written together by setAppId; a true isTrackingEnabled
     * counts as a limiting flag in isLimitTrackingEnabled.
     */
    public String  appId = null;
    public Boolean isTrackingEnabled = null;
    /**
     * Written together by setAppVersion; versionCode is the value reported as an int, while
     * appVersion is reported as a string.
     */
    public String  appVersion = null;
    public Integer versionCode = null;
    /**
     * Reported only when the result says it is both supported and gathered.
     */
    public ReferrerResult installReferrer = null;
    /**
     * Written with limitTrackingEnabled by setFirstAppId; that flag is one of the four combined by
     * isLimitTrackingEnabled.
     */
    public String firstAppId = null;
    public Boolean limitTrackingEnabled = null;
    /**
     * Written together by setCustomDeviceIds; customAnId is what resolveDataPoint reports for its
     * key, and the flag is another of the four combined flags.
     */
    public String customAnId = null;
    public Boolean customAnIdLimitTracking = null;
    /**
     * Both snapshots are reported only once they report being supported and gathered; until then
     * their keys resolve to null.
     */
    public ReferrerSnapshot huaweiReferrer = null;
    public ReferrerSource samsungReferrer = null;
    /**
     * Written together by setConversionType, which stores its referrer argument here;
     * limitTrackingOverride is the fourth combined flag.
     */
    public String trackingId = null;
    public Boolean limitTrackingOverride = null;
    public String fbAttributionId = null;
    public ReferrerInfo metaReferrer = null;
    /**
     * Set only through setLimitTracking and reported as it is for its own key, apart from the four
     * flags that isLimitTrackingEnabled combines.
     */
    public Boolean limitTracking = null;
    /**
     * Source for the three composite points built by getUserIdentifiers, getConversionData and
     * getPlayStoreData; while it is null, all three resolve to null.
     */
    public JsonObject2 rawParams = null;

    public ParameterSource(){ }

    @Override
    public final synchronized DataPointSpec[] createDataPoints()
    {
        // Each spec pairs a key with the phases it is collected in: some keys apply to both
        // Install and Update, others only to Install. Every spec passes false, false except the
        // one resolved through getUserIdentifiers, whose second flag is true. A new array is built
        // on each call.
        final DataPointSpec[] datapoints = new DataPointSpec[]{
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("adi$d"),
                        false,
                        false,
                        DataPointType.Install, DataPointType.Update
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("asi$d"),
                        false,
                        false,
                        DataPointType.Install, DataPointType.Update
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("asi$d_s%cop&e"),
                        false,
                        false,
                        DataPointType.Install
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("ins$tal%l_r&efe'rre(r"),
                        false,
                        false,
                        DataPointType.Install
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("fir$e_a%did"),
                        false,
                        false,
                        DataPointType.Install, DataPointType.Update
                ),

                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("oai$d"),
                        false,
                        false,
                        DataPointType.Install, DataPointType.Update
                ),

                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("hua$wei%_re&fer'rer"),
                        false,
                        false,
                        DataPointType.Install
                ),

                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("sam$sun%g_r&efe'rre(r"),
                        false,
                        false,
                        DataPointType.Install
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("cgi$d"),
                        false,
                        false,
                        DataPointType.Install, DataPointType.Update
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("fb_$att%rib&uti'on_(id"),
                        false,
                        false,
                        DataPointType.Install
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("met$a_r%efe&rre'r"),
                        false,
                        false,
                        DataPointType.Install
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("app$_li%mit&_tr'ack(ing"),
                        false,
                        false,
                        DataPointType.Install, DataPointType.Update
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("dev$ice%_li&mit'_tr(ack)ing"),
                        false,
                        false,
                        DataPointType.Install, DataPointType.Update
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("cus$tom%_de&vic'e_i(ds"),
                        false,
                        true,
                        DataPointType.Install
                ),
                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("con$ver%sio&n_d'ata"),
                        false,
                        false,
                        DataPointType.Install
                ),

                DataPointSpec.forData(
                        StringDecoder.stripNoiseChars("con$ver%sio&n_t'ype"),
                        false,
                        false,
                        DataPointType.Install
                )
        };

       return datapoints;
    }

    /**
     * Tri-state: null only when all four flags are null, otherwise true if any one of them is
     * true. For example, if all are null the result is null; if isTrackingEnabled is false and the
     * rest are null, it is false; if limitTrackingOverride alone is true, it is true.
     */
    public final Boolean isLimitTrackingEnabled() {
        if (this.isTrackingEnabled == null && this.limitTrackingEnabled == null &&
                this.customAnIdLimitTracking == null && this.limitTrackingOverride == null) {
            return null;
        }

        // Starts false so that a flag set to false still yields a non-null false once at least one
        // flag is present.
        boolean limitTracking = false;

        // Limited if any flag is true
        if (this.isTrackingEnabled != null && this.isTrackingEnabled) {
            limitTracking = true;
        }
        if (this.limitTrackingEnabled != null && this.limitTrackingEnabled) {
            limitTracking = true;
        }
        if (this.customAnIdLimitTracking != null && this.customAnIdLimitTracking) {
            limitTracking = true;
        }
        if (this.limitTrackingOverride != null && this.limitTrackingOverride) {
            limitTracking = true;
        }

        return limitTracking;
    }
    /**
     * The stored value is reported directly for its key; it is not mixed into
     * isLimitTrackingEnabled.
     */
    synchronized public void setLimitTracking(Boolean isLimitTracking) {
        this.limitTracking = isLimitTracking;
    }

    /**
     * Three gates, in order: rawParams must be set, the caller's list must contain this point's
     * own key, and rawParams must hold the same entry that getConversionData reads. When all pass,
     * it returns a fixed string marker instead of data taken from rawParams.
     */
    public final JsonWrapper getPlayStoreData(ArrayList privacyShield) {
        if (this.rawParams == null) {
            return JsonWrapper.ofNull();
        }

        if(!privacyShield.contains(StringDecoder.stripNoiseChars("con$ver%sio&n_t'ype"))) return JsonWrapper.ofNull();
        if(!rawParams.has(StringDecoder.stripNoiseChars("leg$acy%_re&fer'rer"))) return JsonWrapper.ofNull();
        return new JsonWrapper(StringDecoder.stripNoiseChars("gpl$ay"));
    }

    /**
     * Uses the same gates as getPlayStoreData but checks its own key in the list, then returns the
     * stored rawParams entry itself.
     */
    public final JsonValue getConversionData(ArrayList privacyShield) {
        if (this.rawParams == null) {
            return JsonWrapper.ofNull();
        }

        if(!privacyShield.contains(StringDecoder.stripNoiseChars("con$ver%sio&n_d'ata"))) return JsonWrapper.ofNull();
        if(!rawParams.has(StringDecoder.stripNoiseChars("leg$acy%_re&fer'rer"))) return JsonWrapper.ofNull();
        return rawParams.getValue(StringDecoder.stripNoiseChars("leg$acy%_re&fer'rer"), true);
    }

    /**
     * Copies each rawParams entry whose key appears in the caller's list, so an empty list or an
     * empty rawParams gives an empty object rather than null. The one key tested first in the loop
     * is handled differently: its string value is wrapped in square brackets and nested inside a
     * separate object. For example, with rawParams holding a = 1 and that key = "x", and both keys
     * in the list, the output holds a = 1 plus a nested object mapping that key to "[x]".
     */
    public final JsonValue getUserIdentifiers(ArrayList privacyShield) {
        if (this.rawParams == null) {
            return JsonWrapper.ofNull();
        }

        final JsonObjectWrapper json = JsonObjectWrapper.empty();

        for (final String k : this.rawParams.keys()) {
            if(!privacyShield.contains(k)) continue;
            if (StringDecoder.stripNoiseChars("ema$il").equals(k)) {
                String rawEmail = this.rawParams.getString(k, StringDecoder.stripNoiseChars(""));
                JsonObjectWrapper nested = JsonObjectWrapper.empty();
                nested.putString(StringDecoder.stripNoiseChars("ema$il"), "[" + rawEmail + "]");
                // The argument order is object first, then key, the reverse of putString and
                // putValue.
                json.putObject(nested, StringDecoder.stripNoiseChars("ids"));
            }else {
                json.putValue(k, this.rawParams.getValue(k, true));
            }
        }

        return json.asValue();
    }
    /**
     * Setting this gates the three composite points; passing null turns all three back into null.
     */
    synchronized public void setRawParams(JsonObject2 params) {
        this.rawParams = params;
    }

    /**
     * The referrer string becomes trackingId, which is reported under its own key, and the flag
     * becomes the override that isLimitTrackingEnabled reads.
     */
    synchronized public void setConversionType(String referrer, Boolean isLimitTracking) {
        this.trackingId = referrer;
        this.limitTrackingOverride = isLimitTracking;
    }

    synchronized public void setHuaweiReferrer(ReferrerSnapshot referrer) {
        this.huaweiReferrer = referrer;
    }

    synchronized public void setSamsungReferrer(ReferrerSource referrer) {
        this.samsungReferrer = referrer;
    }

    synchronized public void setMetaReferrer(ReferrerInfo referrer) {
        this.metaReferrer = referrer;
    }

    /** {@link #setMetaReferrer} under the name the Meta referrer job hands its result on by. */
    /** {@link #setSamsungReferrer} under the name the Samsung referrer job hands its result on by. */
    synchronized public void setReferrer(ReferrerSource referrer) {
        setSamsungReferrer(referrer);
    }

    /**
     * Which overload runs depends on the argument's static type, so calling setReferrer with a
     * bare null literal is ambiguous and does not compile.
     */
    synchronized public void setReferrer(ReferrerInfo referrer) {
        setMetaReferrer(referrer);
    }

    /**
     * The flag written here is combined into the device-level limit value, not the app-level one.
     */
    synchronized public void setCustomDeviceIds(String customDeviceIds, Boolean isLimitTracking) {
        this.customAnId = customDeviceIds;
        this.customAnIdLimitTracking = isLimitTracking;
    }

    /**
     * limitTrackingEnabled takes part in the any-true rule of isLimitTrackingEnabled.
     */
    synchronized public void setFirstAppId(String appId, Boolean isLimitTracking) {
        this.firstAppId = appId;
        this.limitTrackingEnabled = isLimitTracking;
    }

    synchronized public void setInstallReferrer(ReferrerResult referrer) {
        this.installReferrer = referrer;
    }


    /**
     * isTrackingEnabled is read as a limiting flag: true here makes the combined value true.
     */
    synchronized public void setAppId(String appId, Boolean isTrackingEnabled) {
        this.appId = appId;
        this.isTrackingEnabled = isTrackingEnabled;
    }

    /**
     * Both values are replaced together, so passing null for versionCode clears its point even if
     * appVersion is set.
     */
    synchronized public void setAppVersion(String appVersion, Integer versionCode) {
        this.appVersion = appVersion;
        this.versionCode = versionCode;
    }

    /**
     * Turns the tri-state result into a plain boolean, treating the no-flags null case as false.
     */
    synchronized public boolean isLimitTracking() {
        Boolean isEnabled = isLimitTrackingEnabled();
        return isEnabled != null && isEnabled;
    }


    /**
     * Compares the key against each declared key in turn, and the first match decides the result.
     * Any key not matched reaches the final throw, so a key added in createDataPoints needs a
     * branch here as well.
     */
    @Override
    public synchronized JsonValue resolveDataPoint(Context context, TelemetrySnapshot event, String key, ArrayList privacyMap, List allowedPhases) throws Exception
    {
        // Reports limitTracking only; it is separate from the combined device-level value resolved
        // next.
        if (key.equals(StringDecoder.stripNoiseChars("app$_li%mit&_tr'ack(ing"))) {
            if (this.limitTracking != null) {
                return JsonWrapper.ofBoolean(this.limitTracking);
            } else {
                return JsonWrapper.ofNull();
            }
        }
        // For example, if customAnIdLimitTracking is true and the others are null, this reports
        // true.
        if (key.equals(StringDecoder.stripNoiseChars("dev$ice%_li&mit'_tr(ack)ing"))) {
            Boolean isLimitTrackingEnabled = this.isLimitTrackingEnabled();
            if (isLimitTrackingEnabled != null) {

                return JsonWrapper.ofBoolean(isLimitTrackingEnabled);
            }else {
                return JsonWrapper.ofNull();
            }
        }
        // Both supported and gathered must hold; a referrer that is supported but still being
        // gathered resolves to null.
        if (key.equals(StringDecoder.stripNoiseChars("ins$tal%l_r&efe'rre(r"))) {
            ReferrerResult referrer = this.installReferrer;
            if (referrer != null && referrer.isSupported() && referrer.isGathered()) {
                return referrer.toPersistedBundle().asValue();
            } else {
                return JsonWrapper.ofNull();
            }
        }
        if (key.equals(StringDecoder.stripNoiseChars("sam$sun%g_r&efe'rre(r"))) {
            ReferrerSource referrer = this.samsungReferrer;
            if (referrer != null && referrer.isSupported() && referrer.isGathered()) {
                return referrer.toBundle().asValue();
            } else {
                return JsonWrapper.ofNull();
            }
        }
        // This referrer is checked only with isValid, unlike the other snapshots, which need both
        // supported and gathered.
        if (key.equals(StringDecoder.stripNoiseChars("met$a_r%efe&rre'r"))) {
            ReferrerInfo referrer = this.metaReferrer;
            if (referrer != null && referrer.isValid()) {
                return referrer.toBundle().asValue();
            } else {
                return JsonWrapper.ofNull();
            }
        }
        if (key.equals(StringDecoder.stripNoiseChars("hua$wei%_re&fer'rer"))) {
            ReferrerSnapshot referrer = this.huaweiReferrer;
            if (referrer != null && referrer.isSupported() && referrer.isGathered()) {
                return referrer.toStorageMap().asValue();
            } else {
                return JsonWrapper.ofNull();
            }
        }
        if (key.equals(StringDecoder.stripNoiseChars("fb_$att%rib&uti'on_(id"))) {
            if (this.fbAttributionId != null) {
                return new JsonWrapper(this.fbAttributionId);
            } else {
                return JsonWrapper.ofNull();
            }
        }
        if (key.equals(StringDecoder.stripNoiseChars("oai$d"))) {
            if (this.customAnId != null) {
                return new JsonWrapper(this.customAnId);
            } else {
                return JsonWrapper.ofNull();
            }
        }
        if (key.equals(StringDecoder.stripNoiseChars("fir$e_a%did"))) {
            if (this.firstAppId != null) {
                return new JsonWrapper(this.firstAppId);
            } else {
                return JsonWrapper.ofNull();
            }
        }
        if (key.equals(StringDecoder.stripNoiseChars("cgi$d"))) {
            if (this.trackingId != null) {
                return new JsonWrapper(this.trackingId);
            } else {
                return JsonWrapper.ofNull();
            }
        }
        // The int versionCode, not the appVersion string, is what this key reports.
        if (key.equals(StringDecoder.stripNoiseChars("asi$d_s%cop&e"))) {
            if (this.versionCode != null) {
                return JsonWrapper.ofInt(this.versionCode);
            } else {
                return JsonWrapper.ofNull();
            }
        }
        if (key.equals(StringDecoder.stripNoiseChars("adi$d"))) {
            if (this.appId != null) {
                return new JsonWrapper(this.appId);
            } else {
                return JsonWrapper.ofNull();
            }
        }
        if (key.equals(StringDecoder.stripNoiseChars("asi$d"))) {
            if (this.appVersion != null) {
                return new JsonWrapper(this.appVersion);
            } else {
                return JsonWrapper.ofNull();
            }
        }
        // The three composite keys hand the caller's list to their helpers, which use it as the
        // set of keys allowed out of rawParams.
        if (key.equals(StringDecoder.stripNoiseChars("cus$tom%_de&vic'e_i(ds"))) {
            return this.getUserIdentifiers(privacyMap);
        }
        if (key.equals(StringDecoder.stripNoiseChars("con$ver%sio&n_d'ata"))) {
            return this.getConversionData(privacyMap);
        }
        if (key.equals(StringDecoder.stripNoiseChars("con$ver%sio&n_t'ype"))) {
            return this.getPlayStoreData(privacyMap);
        }

        // Reached only for a key that none of the branches above declares.
        throw new Exception(StringDecoder.stripNoiseChars("Inv$ali%d k&ey 'nam(e"));
    }
}
