/*
 * Event object for the reporting layer, parallel to ConfigFetchResult but carrying an optional
 * Long rtt instead of a timestamp. The constructor stores its four arguments and a fixed event
 * name. getProperties builds a four-entry map in which a null reason and a null rtt are each
 * replaced by a decoder-produced substitute, while result and source pass through as given.
 */
package app.remoteconfig;

import app.reporting.ServiceDescriptor;

import text.StringDecoder;

import app.util2.GifUtils;

import common.Pair2;

import Lists.MapUtils;

import java.util.Map;

public final class FetchEvent extends ServiceDescriptor {
    public final String result;
    public final Throwable reason;
    public final String source;
    public final Long rtt;
    public final String eventName;

    /**
     * Parameter order differs from field order: rtt comes first and reason last, and callers must
     * match it.
     */
    public FetchEvent(Long rtt, String result, String source, Throwable reason) {

        this.result = result;
        this.reason = reason;
        this.source = source;
        this.rtt = rtt;
        this.eventName = StringDecoder.stripNoiseChars("fl_$dom%ain&_re'mot(e_c)onf*ig_+sor,t");
    }

    @Override
    public final String getName() {
        return this.eventName;
    }

    @Override
    public final Map<String, String> getProperties() {
        // A raw array filled by index, so mapOf receives the entries in result, reason, source,
        // rtt order.
        Pair2[] pairs = new Pair2[4];
        pairs[0] = new Pair2<>(StringDecoder.stripNoiseChars("res$ult"), this.result);
        String reasonKey = StringDecoder.stripNoiseChars("rea$son");
        String reasonText = this.reason != null ? GifUtils.stackTraceToString(this.reason) : null;
        if (reasonText == null) {
            reasonText = StringDecoder.stripNoiseChars("");
        }

        pairs[1] = new Pair2<>(reasonKey, reasonText);
        pairs[2] = new Pair2<>(StringDecoder.stripNoiseChars("sou$rce"), this.source);
        String rttKey = StringDecoder.stripNoiseChars("rtt");
        // A boxed Long of 250 becomes "250". The null check stops toString from being called on
        // null, which would throw.
        String rttText = this.rtt != null ? this.rtt.toString() : null;
        pairs[3] = new Pair2<>(rttKey, rttText == null ? StringDecoder.stripNoiseChars("") : rttText);
        return MapUtils.mapOf(pairs);
    }
}
