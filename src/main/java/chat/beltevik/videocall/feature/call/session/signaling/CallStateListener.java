/*
 * Declares five callbacks for call events (connect, end, a participant leaving, video toggling and
 * reset), each taking only primitives and strings; CallService in this document implements it
 * together with SignalingListener.
 */
package chat.beltevik.videocall.feature.call.session.signaling;

public interface CallStateListener {
    void onCallConnected(float cameraOff, int participantId, String micMuted, int durationSeconds, String remoteScreenTrack, double threshold, int retryCount, boolean threshold2);
    void onCallEnded(float hasVideo, String micMuted, double threshold, int retryCount, long remoteScreenTrack, int participantId, int durationSeconds, long durationSeconds2, int remoteAudioTrack      );
    void onParticipantLeft(long participantId, double micMuted, long durationSeconds, long durationSeconds2);
    void onVideoToggled(boolean hasAudio, int retryCount);
    /**
     * The only callback with no arguments, so an implementer learns of a reset but gets no details
     * with it.
     */
    void onCallReset();
}
