package app.rtc;

import android.view.ViewGroup;

import call.api.VideoConfig2;

/**
 * Settings of one call's engine, filled field by field by the call surface before
 * RtcApi.setVideoConfig; the getters read them as the engine needs them. The fields keep the names
 * the call surface writes: the own uid in sessionBudgetMs, the peer uid in sessionStartTime, the
 * channel in callerId, the channel token in calleeId, the video size preset in channelName, the
 * frame rate in callTime, the bitrates in callerVideoEnabled (this side's) and calleeVideoEnabled
 * (the other side's), and whether this side sends video in videoEnableCostLimitCent.
 */
public final class CallConfig implements VideoConfig2 {

    /** The engine's application id. */
    public String engineProfile;

    public String calleeId;

    public String callerId;

    public int sessionBudgetMs;

    public int sessionStartTime;

    public ViewGroup localPreviewContainer;

    public ViewGroup remotePreviewContainer;

    public boolean videoEnableCostLimitCent;

    public int channelName;

    public int callTime;

    public int callerVideoEnabled;

    public int calleeVideoEnabled;

    @Override
    public String getAppId() {
        return engineProfile;
    }

    @Override
    public String getToken() {
        return calleeId;
    }

    @Override
    public String getChannelName() {
        return callerId;
    }

    @Override
    public int getUid() {
        return sessionBudgetMs;
    }

    @Override
    public ViewGroup getLocalContainer() {
        return localPreviewContainer;
    }

    @Override
    public ViewGroup getRemoteContainer() {
        return remotePreviewContainer;
    }

    /** The size is given as the preset in channelName, so no width of its own (0). */
    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getBitrate() {
        return callerVideoEnabled;
    }

    @Override
    public int getFrameRate() {
        return callTime;
    }

    @Override
    public int getOrientation() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return videoEnableCostLimitCent;
    }
}
