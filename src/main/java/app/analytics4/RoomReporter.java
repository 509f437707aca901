/*
 * Sends room analytics events. Each method names an EventLogger and fills it with its own
 * parameters plus the anchor, room and live ids and mode type read from RoomTracker. It then
 * passes the logger to ShowOptions.Defaults.invokeWithDefaults with false and 3.
 * reportPushRoom$default and reportInvitedRoomSimple fill in arguments before calling the full
 * methods.
 */
package app.analytics4;

import acc.ResourceLookup;

import analytics.params.FormatHelper.SizeUtils;

import analytics.sender.ShowOptions;

import app.analytics.EventLogger;

import app.handlers.LogFormat.LogMessages;

import app.text.StringDecoder.AppUtils;

public final class RoomReporter {

    /**
     * Each bit of i2 that is set replaces the matching argument with its default: 1 makes push
     * true, 2 makes screen null, 4 makes status 0, and 8, 16 and 32 replace the three strings.
     * Example: i2 of 6 sends screen null and status 0 and keeps the rest as passed.
     */
    public static void reportPushRoom$default(boolean z, AnalyticsEvent avatarCallback, int i, String str, String str2, String str3, int i2) {
        boolean z2 = (i2 & 1) != 0 ? true : z;
        AnalyticsEvent avatarCallback2 = (i2 & 2) != 0 ? null : avatarCallback;
        int i3 = (i2 & 4) != 0 ? 0 : i;
        String str4 = (i2 & 8) != 0 ? AppUtils.stripNoiseChars("") : str;
        String str5 = (i2 & 16) != 0 ? AppUtils.stripNoiseChars("") : str2;
        if ((i2 & 32) != 0) {
            str3 = AppUtils.stripNoiseChars("");
        }
        reportPushRoom(z2, avatarCallback2, i3, str4, str5, str3);
    }

    public static void reportPushRoom(boolean push, AnalyticsEvent screen, int status, String code, String tag, String msg) {
        String eventName;
        // push picks one of two event names; stage is null when screen is null.
        if (push) {
            eventName = AppUtils.stripNoiseChars("pk_$pus%h_r&oom");
        } else {
            eventName = AppUtils.stripNoiseChars("pk_$liv%e_r&oom");
        }
        String stageName = screen != null ? screen.getStage() : null;
        String statusText = String.valueOf(status);
        EventLogger eventLogger = new EventLogger(eventName);
        SizeUtils.putTwoTranslated("sta$ge", eventLogger, stageName, "cod$e", code);
        String anchorUid = AppUtils.stripNoiseChars("anc$hor%_ui&d");
        eventLogger.putParam(anchorUid, RoomTracker.anchorId);
        eventLogger.putParam(AppUtils.stripNoiseChars("roo$m_i%d"), RoomTracker.roomId);
        LogMessages.putLiveStatus(eventLogger, AppUtils.stripNoiseChars("liv$e_i%d"), RoomTracker.liveId, "sta$tus", statusText);
        SizeUtils.putTwoTranslated("tag", eventLogger, tag, "err$or_%msg", msg);
        eventLogger.putParam(AppUtils.stripNoiseChars("mod$e_t%ype"), String.valueOf(RoomTracker.modeType));
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    public static void reportInvitedRoom(int status, int result, String stage, String targetUid, String msg) {
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("pk_$be_%inv&ite'd"));
        String stageName = stage;
        // String.valueOf turns a null stage into the text "null" rather than leaving the value
        // missing.
        eventLogger.putParam(AppUtils.stripNoiseChars("sta$ge"), String.valueOf(stageName));
        eventLogger.putParam(Trace2.TextHelper.putIntAndEncode(status, eventLogger, AppUtils.stripNoiseChars("sta$tus"), "res$ult"), String.valueOf(result));
        eventLogger.putParam(AppUtils.stripNoiseChars("tar$get%_an&cho'r_u(id"), targetUid);
        eventLogger.putParam(ResourceLookup.resolve("err$or_%msg", eventLogger, msg, "anc$hor%_ui&d"), RoomTracker.anchorId);
        eventLogger.putParam(AppUtils.stripNoiseChars("roo$m_i%d"), RoomTracker.roomId);
        eventLogger.putParam(AppUtils.stripNoiseChars("liv$e_i%d"), RoomTracker.liveId);
        eventLogger.putParam(AppUtils.stripNoiseChars("mod$e_t%ype"), String.valueOf(RoomTracker.modeType));
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    public static void reportInvitedRoomSimple(String stage, int status, String targetUid) {
        // Always reports result 1, with the message taken from stripNoiseChars("").
        reportInvitedRoom(status, 1, stage, targetUid, AppUtils.stripNoiseChars(""));
    }
}
