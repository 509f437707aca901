package chat.beltevik.videocall.call.llm;

/**
 * Callbacks that CallRoomActivity implements and receives.
 */
public interface NetworkEventListener {
    void onNetworkReconnected(long reconnectElapsedTime, long reconnectAttempts);
    void onSignalReported(double rssiDbm, double packetLossPct, String networkTypeName, long networkTypeCode, float lastErrorRate, String peerLabel, float reportedDbm, double noiseFloorDbm, boolean wasDropped);
    void onFrameRendered(float echoCancellationDb, int timerHandler, long outgoingRingtoneUri, int ringtoneColor, long remoteRingtoneUri, boolean remoteHasVideo);
    void onStreamPaused(int audioStreamId, int videoStreamId, float packetLossPct, int reorderCount, float duplicateRate, int packetsReceived, boolean userManuallyPaused);
}
