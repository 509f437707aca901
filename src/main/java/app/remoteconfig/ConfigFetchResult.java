/*
 * Packages the outcome of one fetch as a ServiceDescriptor event, which RemoteConfigUpdater hands
 * to ActionReporter.reportAction. The constructor stores its four arguments unchanged. getName
 * returns a fixed event name, and getProperties turns the fields into a four-entry string map when
 * the reporter asks for it.
 */
package app.remoteconfig;

import app.reporting.ServiceDescriptor;

import text.StringDecoder;

import app.util2.GifUtils;

import common.Pair2;

import Lists.MapUtils;

import java.util.Map;

public final class ConfigFetchResult extends ServiceDescriptor {
    public final String result;
    public final long timestamp;
    public final Throwable reason;
    public final String source;
    /**
     * Decoded per instance at construction from one fixed literal, so every instance reports the
     * same name.
     */
    public final String eventName = StringDecoder.stripNoiseChars("fl_$dom%ain&_re'mot(e_c)onf*ig_+fet,ch");

    public ConfigFetchResult(String result, long timestamp, Throwable reason, String source) {
        this.result = result;
        this.timestamp = timestamp;
        this.reason = reason;
        this.source = source;
    }

    @Override
    public final String getName() {
        return eventName;
    }

    @Override
    public final Map<String, String> getProperties() {
        // A null reason gives null here, which is swapped for a decoder-produced substitute below.
        // A non-null one is converted by GifUtils.stackTraceToString.
        String reasonText = reason != null ? GifUtils.stackTraceToString(reason) : null;
        // The long timestamp becomes its decimal text, so 1500 becomes "1500". result and source
        // go in as given and may be null, while the reason entry is never null.
        return MapUtils.mapOf(
            new Pair2<String, String>(StringDecoder.stripNoiseChars("res$ult"),result),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("tm"),String.valueOf(timestamp)),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("rea$son"),reasonText == null ? StringDecoder.stripNoiseChars("") : reasonText),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("sou$rce"),source)
        );
    }
}
