/*
 * Single callback that reports a call duration with stream, peer and track handles and a codec
 * type.
 */
package chat.beltevik.videocall.media.ui.call.screen.listener;

public interface CallDurationListener {
    void onCallDuration(double duration, long streamHandle, long peerHandle, long trackHandle, int codecType);
}
