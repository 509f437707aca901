/*
 * Declares the callbacks for resetting state, a received frame with its count, timestamp, size and
 * rate, session updates and playback changes.
 */
package chat.beltevik.videocall.core.runtime.call.service;

public interface SessionEventListener {
    void onResetState();

    void onFrameReceived(long frameCount, double timestamp, long width, long height, float frameRate);

    void onSessionUpdate(float f, float f2, boolean z, float f3, String str, double d, boolean z2, String str2, boolean z3);

    void onPlaybackChanged(double d, long j, boolean z);
}
