/*
 * An immutable summary of a sent install, holding several string fields, a timestamp, an optional
 * SDK-disabled flag and a send count. It converts to and from a JSON bundle under one shared set
 * of decoded keys. fromJob takes three strings from the payload snapshot and two from the payload
 * data, and stamps the current time in whole seconds. toBundle writes only the non-null fields but
 * always writes count. fromBundle therefore reads any missing field back as null, and a missing
 * count as 0.
 */
package app.install;

import app.events3.PayloadSource;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import app.text.StringDecoder;

public final class InstallPayload {
    public final String appId;
    public final String appVersion;
    public final long count;
    public final String deviceId;
    public final Boolean sdkDisabled;
    public final String sdkVersion;
    public final Long timestamp;

    /**
     * An empty instance: every nullable field is null and count is 0, so its toBundle holds only
     * the count.
     */
    public InstallPayload() {

        this.deviceId = null;
        this.appId = null;
        this.sdkVersion = null;
        this.appVersion = null;
        this.osVersion = null;
        this.timestamp = null;
        this.sdkDisabled = null;
        this.count = 0L;
    }

    public InstallPayload(String deviceId, String appId, String sdkVersion, String appVersion, String osVersion, Long timestamp, Boolean sdkDisabled, long count) {
        this.deviceId = deviceId;
        this.appId = appId;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.timestamp = timestamp;
        this.sdkDisabled = sdkDisabled;
        this.count = count;
    }

    /**
     * Missing keys give null for the object fields and 0 for count, matching what toBundle omits.
     */
    public static InstallPayload fromBundle(JsonObject2 bundle) {
        return new InstallPayload(
                bundle.getString(StringDecoder.decode("koc$hav%a_d&evi'ce_(id"), null),
                bundle.getString(StringDecoder.decode("koc$hav%a_a&pp_'id"), null),
                bundle.getString(StringDecoder.decode("sdk$_ve%rsi&on"), null),
                bundle.getString(StringDecoder.decode("app$_ve%rsi&on"), null),
                bundle.getString(StringDecoder.decode("os_$ver%sio&n"), null),
                bundle.getLong(StringDecoder.decode("tim$e"), null),
                bundle.getBoolean(StringDecoder.decode("sdk$_di%sab&led"), null),
                (long) bundle.getLong(StringDecoder.decode("cou$nt"), 0L)
        );
    }

    public static InstallPayload fromJob(PayloadSource payload, long count, boolean sdkDisabled) {
        JsonObject2 snapshot = payload.getSnapshot();
        String deviceId = snapshot.getString(StringDecoder.decode("koc$hav%a_d&evi'ce_(id"), null);
        String appId = snapshot.getString(StringDecoder.decode("koc$hav%a_a&pp_'id"), null);
        String sdkVersion = snapshot.getString(StringDecoder.decode("sdk$_ve%rsi&on"), null);
        JsonObject2 data = payload.getData();
        String appVersion = data.getString(StringDecoder.decode("app$_ve%rsi&on"), null);
        String osVersion = data.getString(StringDecoder.decode("os_$ver%sio&n"), null);
        // Stored in seconds, not milliseconds, with integer division dropping the remainder: 12345
        // ms becomes 12.
        Long timestamp = Long.valueOf(System.currentTimeMillis() / 1000L);
        Boolean disabledFlag;
        // A false flag is stored as null, so toBundle leaves the key out and fromBundle reads it
        // back as null rather than false.
        if(sdkDisabled) {
            disabledFlag = Boolean.TRUE;
        } else {
            disabledFlag = null;
        }

        return new InstallPayload(deviceId, appId, sdkVersion, appVersion, osVersion, timestamp, disabledFlag, count);
    }

    public final String osVersion;

    public final JsonObjectWrapper toBundle() {
        JsonObjectWrapper bundle = JsonObjectWrapper.empty();
        String value = this.deviceId;
        if(value != null) {
            bundle.putString(StringDecoder.decode("koc$hav%a_d&evi'ce_(id"), value);
        }

        value = this.appId;
        if(value != null) {
            bundle.putString(StringDecoder.decode("koc$hav%a_a&pp_'id"), value);
        }

        value = this.sdkVersion;
        if(value != null) {
            bundle.putString(StringDecoder.decode("sdk$_ve%rsi&on"), value);
        }

        value = this.appVersion;
        if(value != null) {
            bundle.putString(StringDecoder.decode("app$_ve%rsi&on"), value);
        }

        value = this.osVersion;
        if(value != null) {
            bundle.putString(StringDecoder.decode("os_$ver%sio&n"), value);
        }

        Long time = this.timestamp;
        if(time != null) {
            // putLong takes the value before the key, the reverse of the putString and putBoolean
            // calls.
            bundle.putLong(time, StringDecoder.decode("tim$e"));
        }

        Boolean disabled = this.sdkDisabled;
        if(disabled != null) {
            bundle.putBoolean(StringDecoder.decode("sdk$_di%sab&led"), disabled);
        }

        // count is written even when it is 0, so every bundle carries it.
        bundle.putLong(this.count, StringDecoder.decode("cou$nt"));
        return bundle;
    }
}
