/*
 * Declares the callbacks a call-control component receives for call start and end, participants
 * joining, stream and bitrate settings, camera changes, messages and timeouts. CallControlService
 * implements every one of them.
 */
package chat.beltevik.videocall.callcontrol;

public interface CallEventListener {
    void onCallStarted();
    void onCallEnded();
    /**
     * Delivers all of a participant's details in one call as positional arguments: name, flags,
     * state text, signal and audio levels, and a slot index.
     */
    void onParticipantJoined(String peerName, boolean isActive, String state,
                              double signalLevel, boolean hasVideo, int slotIndex,
                              float audioLevel, boolean isHost);
    void onStreamConfigured(boolean isEnabled, int bitrate, long frameRate,
                             boolean hwAccel, String codec, float rtt, float pktLoss);
    /**
     * The bitrate figures come as a mix of long, float and double values, so implementers must
     * keep each parameter's type in its interface order.
     */
    void onBitrateChanged(long bitrate, float droppedRatio, boolean adaptive,
                           double minBitrate, boolean followGoogCc,
                           double targetBitrate, double maxPadding);
    void onCameraStateChanged(boolean isFront, String resolution, int fps);
    void onMessageReceived(String fromPeer, double sentAt, int msgType, String text);
    void onTimeoutElapsed(long timeoutMs);
}
