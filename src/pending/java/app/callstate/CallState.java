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

}
