package analytics.params;

import app.analytics.EventLogger;
import app.text.AppUtils;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

/** Puts a call's tag id under key and hands back nextKey, for the parameter the caller puts next. */
public final class CallTagParamHelper {
    private CallTagParamHelper() {
    }

    public static String putAndNextKey(CallExtraInfo value, EventLogger event, String key, String nextKey) {
        event.putParam(key, value.getCallTagId());
        return AppUtils.stripNoiseChars(nextKey);
    }
}
