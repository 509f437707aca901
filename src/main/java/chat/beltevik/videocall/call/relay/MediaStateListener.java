package chat.beltevik.videocall.call.relay;

/**
 * Callbacks that RelayService implements and receives.
 */
public interface MediaStateListener {
    void onMediaStateChanged(double level, long first, long second, long third, int state, long timestamp);
    void onConnectionLost(boolean retry, String reason);
    void onRecordingStopped(String name, long start, String path, long end, float volume, String format, double duration);
    void onCallEnded(boolean ended, String reason, String callId, String peerId, boolean missed, float volume, int count, boolean video, double duration);
    void onSignalLost(double strength, boolean retry, String reason, double delay);
    void onRoomUpdated(long roomId, boolean open, int count, int limit, String name, int flags, String topic);
    void onAudioLevel(int level, String source, float volume, String first, String second);
}
