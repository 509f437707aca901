/*
 * Reports presence, video size, participant count, chat messages, screen sharing, and recording
 * start and stop; CallActivity implements all seven methods.
 */
package chat.beltevik.videocall.app.ui;

public interface LifecycleCallback {

    void onPresenceUpdate(double lastSeen, String status);

    void onVideoSizeChanged(float aspectRatio, boolean landscape);

    void onParticipantCount(int count, String roomId, boolean full);

    void onChatMessage(boolean incoming, double timestamp, String text);

    void onRecordingStarted();

    void onScreenShareChanged(boolean sharing);

    void onRecordingStopped();

}
