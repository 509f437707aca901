package app.callstate;

import app.call.prompt.CallPromptBase;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

/**
 * Plain mutable holder for one call's state, with no synchronisation. The string fields are
 * initialised through stripNoiseChars instead of being left null.
 */
public final class CallState {

    public int elapsedSeconds;

    public CallExtraInfo extraInfo;

    public boolean isMuted;

    public boolean isSpeakerOn;

    public boolean isConnected;

    public boolean isPreviewShown;

    public int networkQuality;

    public int retryCount;

    public int videoState;

    public String roomId = AppUtils.stripNoiseChars("");

    public String callerId = AppUtils.stripNoiseChars("");

    public String calleeId = AppUtils.stripNoiseChars("");

    public String channelName = AppUtils.stripNoiseChars("");

    public String token = AppUtils.stripNoiseChars("");

    public String nickname = AppUtils.stripNoiseChars("");

    public String avatarUrl = AppUtils.stripNoiseChars("");

    public long startTimeMillis;

    public CallPromptBase sessionInfo;

    public String targetUid = AppUtils.stripNoiseChars("");

    public boolean isIncoming;

    /** 1 for a call from a fake user, as the incoming-call component reads it. */
    public int callMode;

    public int callType;

    public String callTagId;

    public int rate;

    public String callFrom = AppUtils.stripNoiseChars("");

    public String cmdEvent = AppUtils.stripNoiseChars("");

    public String videoUrl = AppUtils.stripNoiseChars("");

    public int videoDuration;

    public boolean isFreeCardCall;

    /** The scene the call was started from. */
    public String rating;

    /** The call's chat id is its room id. */
    public String getChatId() {
        return roomId;
    }

    /** The prompt that words the call status. */
    public CallPromptBase getStatusProvider() {
        return sessionInfo;
    }

}
