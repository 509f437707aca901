package analytics.params;

import app.analytics.EventLogger;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

/** Call parameters of the system-call events (the call-cancel report puts the call's tag id this way). */
public final class CallParams {
    private CallParams() {
    }

    /** Puts key = the call's tag id (empty when it has none) and returns the decoded next key. */
    public static String putAndDecodeKey(CallExtraInfo callInfo, EventLogger logger, String key, String encodedNextKey) {
        String tagId = callInfo.getCallTagId();
        logger.putParam(key, tagId == null ? AppUtils.stripNoiseChars("") : tagId);
        return AppUtils.stripNoiseChars(encodedNextKey);
    }
}
