/*
 * Holds an install's app id, referrer URL and install time, and converts them to and from a JSON
 * object. fromBundle and toBundle use the same three decoded keys, so a bundle written by toBundle
 * reads back into equal fields.
 */
package app.install2;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.text.AppUtils;

@SuppressWarnings("PMD.EmptyCatchBlock")
public final class InstallData {

    /**
     * installTimeSeconds is stored in installTime unchanged; no unit conversion happens here.
     */
    public InstallData(final String installId, final String referrer, final long installTimeSeconds) {
        appId = installId;
        this.url = referrer;
        this.installTime = installTimeSeconds;
    }

    public static InstallData fromBundle(final JsonObject2 source) {
        // Missing keys fall back to defaults, so fromBundle never fails on an absent field.
        final String installId = source.getString(AppUtils.decode("ins$tal%l_a&pp_'id"), AppUtils.decode(""));
        final String referrer = source.getString(AppUtils.decode("ins$tal%l_u&rl"), AppUtils.decode(""));
        // A boxed Long is passed as the default, so a missing time reads as 0.
        final Long defaultTime = 0L;
        final long installTimeSeconds = source.getLong(AppUtils.decode("ins$tal%l_t&ime"), defaultTime);

        return new InstallData(installId, referrer, installTimeSeconds);
    }

    public final String appId;
    public final String url;
    public final long installTime;

    public final JsonObjectWrapper toBundle() {
        JsonObjectWrapper source = JsonObjectWrapper.empty();
        source.putString(AppUtils.decode("ins$tal%l_a&pp_'id"), appId);
        source.putString(AppUtils.decode("ins$tal%l_u&rl"), url);
        String timeKey = AppUtils.decode("ins$tal%l_t&ime");
        // putLong takes the value before the key, the reverse of putString above.
        source.putLong(installTime, timeKey);
        return source;
    }
}
