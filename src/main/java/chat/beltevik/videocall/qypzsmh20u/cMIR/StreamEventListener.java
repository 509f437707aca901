package chat.beltevik.videocall.qypzsmh20u.cMIR;

/**
 * Callbacks that Yyadwo0aActivity implements and receives.
 */
public interface StreamEventListener {
    void onDataReceived(long streamId, float param1, boolean flag1, double param2, int count, float param3, long param4);
    void onChannelClosed(String id, double code);
    void onStreamOpened(String name, boolean enabled);
    void onParticipantUpdate(String name, long param1, int param2, boolean param3, long param4, String param5, float param6);
    void onSessionUpdate(long id, long timestamp, int state, int reason);
    void onSignalChanged(boolean isSignalGood, long duration, long packetCount, boolean isSignalStrong, double bitrate, boolean isSignalStable, boolean isSignalImproved, float signalStrength);
    void onRemoteVideoState(float remoteQuality, int videoCodecType, long frameRate);
    void onCallQualityChanged(long callId, int quality, String reason);
    void onFrameDecoded(boolean isHardwareSupported, long currentTime);
    void onRecordProgress(double param1, String param2, int param3, float param4);
    void onBufferUpdate(boolean param1, float param2, String param3, boolean param4, long param5, float param6);
    void onAudioRouteChanged(boolean param1, String param2, long param3, String param4, float param5, long param6);
}
