/*
 * Interface with eight callback methods, all returning void, that an implementer receives for
 * frame, mute, peer, network, signal, bitrate, volume and message events; nothing here decides
 * when they fire.
 */
package chat.beltevik.videocall.service4;

/**
 * Callbacks implemented by VideoCallService.
 */
public interface VideoCallListener {

    /**
     * Overrides are matched by parameter types and order, not names, so an implementer may rename
     * every parameter, as VideoCallService does.
     */
    void onFrameReady(long start, float scale, boolean enabled, int first, int second, long end, long elapsed, double ratio);
    void onMuteChanged(boolean aVideo, long muted);
    void onPeerLeft(boolean showVideo, int animType, int enterAnim, boolean exitAnim, String userInfo);
    void onNetworkChanged(double isJoined, boolean leftRoom, boolean addMe, boolean formatNum, float showState, int showAnimation);
    void onSignalLevel(int level);
    void onBitrateChanged(float bitrateKbps);
    void onVolumeUpdate(float avatar, long isPingEnable, float isFullError, String isHideParticipants, double setMicrophoneEnabled, double setSpeakerMuted);

    void onMessageReceived(String message, float pingSent, boolean buildConfig, float startCall, long localDescription);

}
