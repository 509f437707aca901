/*
 * Declares three callbacks that each receive session values (byte counts, remaining seconds,
 * buffer health, frame and stream state) as plain arguments.
 */
package chat.beltevik.videocall.service;

public interface SessionCallback {
    void onSessionUpdate(long totalBytes, float remainingSeconds, int droppedFrames);
    void onDataReceived(String channelId, double totalBytes, float bufferHealth, String streamState);
    void onLayoutChanged(float currentPosition, boolean playbackRate, float remainingSeconds, float bufferHealth, float frameNumber, String streamState, String playerState);
}
