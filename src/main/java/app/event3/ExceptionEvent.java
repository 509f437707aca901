/*
 * Exception event that adds an error type taken from a PushErrorCode, a numeric code and a message
 * on top of the base parameters.
 */
package app.event3;

import Lists.MapUtils;

import common.Pair2;

import event.PushErrorCode;

import app.text.AppUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExceptionEvent extends BaseEvent {
    public final PushErrorCode codec;
    public final int code;
    public final String message;

    public ExceptionEvent(String str, String str2, String str3, PushErrorCode codecResult, String str4) {
        super(str, str2, str3);
        this.codec = codecResult;
        // The code is fixed at 0 by this constructor and is never taken from the arguments.
        this.code = 0;
        this.message = str4;
    }

    @Override
    public Map<String, String> getParams() {
        // codec must be non-null, because getType is called on it here.
        Map mapOf = MapUtils.mapOf(new Pair2(AppUtils.stripNoiseChars("typ$e"), this.codec.getType()), new Pair2(AppUtils.stripNoiseChars("cod$e"), String.valueOf(this.code)), new Pair2(AppUtils.stripNoiseChars("msg"), this.message));
        // The base map is copied first and putAll runs after it. These three entries therefore
        // replace any base entry with the same key, and new keys follow the base entries in the
        // LinkedHashMap's order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(super.getParams());
        linkedHashMap.putAll(mapOf);
        return linkedHashMap;
    }

    @Override
    public String getName() {
        return AppUtils.stripNoiseChars("fl_$lon%gli&nk_'exc(ept)ion");
    }
}
