package chat.beltevik.videocall.media2;

/**
 * Callbacks that MediaService implements and receives.
 */
public interface StreamCallback {
    void onStreamUpdate(long time, float ratio, String text, boolean enabled, int count, double amount);
}
