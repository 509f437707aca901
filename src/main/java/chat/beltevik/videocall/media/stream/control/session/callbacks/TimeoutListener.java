/*
 * Declares timeout, range and media-event callbacks; StreamCallbackService answers each with calls
 * on literal arguments only.
 */
package chat.beltevik.videocall.media.stream.control.session.callbacks;

public interface TimeoutListener {

    void onTimeout(long startGyroDelay);

    void onRangeUpdated(long startTimeUnix, long endTimeUnix);

    void onMediaEvent(float timeLeftInSeconds, double myFloat2, String lineNumber, long ms, int pos, boolean clampPos);
}
