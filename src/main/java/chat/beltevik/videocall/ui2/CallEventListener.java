/*
 * Declares the callbacks a call screen receives over a call's life: start and end, a participant
 * joining, audio, video and network changes, and incoming messages. Implementers decide what each
 * handler does.
 */
package chat.beltevik.videocall.ui2;

/**
 * Listener for call events.
 */
public interface CallEventListener {
    
    void onCallStarted(float volume, float gain, float level, double ratio, long startTime, long endTime, double scale);
    
    void onCallEnded();
    
    void onParticipantJoined(String participantId);
    
    void onAudioStateChanged(int mode, double level, boolean muted, long timestamp);
    
    void onVideoStateChanged(boolean enabled, boolean active, long timestamp, boolean hd, long frameId, float rate);
    
    void onNetworkQualityChanged(long latency, float jitter, int quality, long bytes, double loss);
    
    void onMessageReceived(String sender, String text, boolean urgent);
}
