/*
 * Callback contract receiving float progress updates and status strings paired with a float
 * duration.
 */
package chat.beltevik.videocall.media2;

public interface PlaybackListener {
    void onProgressChanged(float currentProgress);

    void onStatusChanged(float duration, String status);
}
