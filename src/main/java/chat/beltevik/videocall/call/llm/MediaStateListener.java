package chat.beltevik.videocall.call.llm;

/**
 * Callbacks that CallRoomActivity implements and receives.
 */
public interface MediaStateListener {
    void onRecordingStateChanged(int recordingMode);
    void onAudioRouteChanged(boolean usingSpeaker, double centerScale, float gravity, int outputDevice, long accentColor);
    void onHoldStateChanged(double currentBitrateKbps, long callDurationSeconds, boolean remoteOnHold, int callNumber, int holdCount, long totalHoldTimeSeconds, float sessionDataUsedMb);
    void onConnectionStatsUpdated(int statsId, double roundTripMs, double jitterMs, float lossRate, float sendRate, float receiveRate, String codecName, boolean isRelayed, boolean isEncrypted);
    void onSpeakerToggled(int batteryLevel, double micGain, int proximityState, float brightnessLevel);
    void onBandwidthChanged(long audioInputDevice, double audioOutputDevice, long micLevel, double speakerLevel, double echoCancelLevel, double noiseSuppressLevel, int bluetoothHeadsetConnected, boolean wiredHeadphonesConnected);
    void onEchoDetected(double echoDelayMs, boolean usingHeadset, String deviceModel, int osVersionCode, float batteryLevel, boolean isCharging, float signalStrengthDbm, int callVolume, float micVolume);
    void onSessionRefreshed();
    void onRoomInfoReceived(long roomId, String roomName, float loadFactor, long createdAt, int memberCount, double averageLatency);
    void onLayoutModeChanged(int layoutMode);
    void onMicLevelChanged(long silenceThresholdSeconds, long trailingSilenceSeconds, float noiseFloorDb);
    void onMessageReceived(String msg, float msgSeverity, float partnerCode, double currencyKey, String shippingCurrency, int destinationCountry);
}
