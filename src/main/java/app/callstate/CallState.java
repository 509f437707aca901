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

    /** The other side's uid, as the call components (app.lorrirel) read it to fetch the peer's profile. */
    public String peerUid = AppUtils.stripNoiseChars("");

    /** The call's id, as the call components report it with the peer's uid. */
    public String callId = AppUtils.stripNoiseChars("");

    public CallPromptBase sessionInfo;

    /** The call's chat id is its room id. */
    public String getChatId() {
        return roomId;
    }

    /** The prompt that words the call status. */
    public CallPromptBase getStatusProvider() {
        return sessionInfo;
    }

    /** The other side of the call is the caller id. */
    public String getTargetUid() {
        return callerId;
    }

    /** The call mode (1 for a fake user) is kept in retryCount. */
    public int getCallMode() {
        return retryCount;
    }

    /** Whether the call came in, kept in isMuted. */
    public boolean getMuted() {
        return isMuted;
    }

    public void setMuted(boolean muted) {
        isMuted = muted;
    }

    /** Kept in isConnected. */
    public boolean getConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    /** Kept in isSpeakerOn. */
    public boolean getSpeakerOn() {
        return isSpeakerOn;
    }

    public void setSpeakerOn(boolean speakerOn) {
        isSpeakerOn = speakerOn;
    }

}
