/*
 * Abstract callbacks for stream events such as incoming data, volume, buffering, quality and
 * progress changes. SessionService is a concrete class that implements all of them, so a method
 * added here will not compile until it gets an override there.
 */
package chat.beltevik.videocall.control.session;

public interface StreamEventListener {

    void onDataReceived(String data, double ratio, float scale);

    void onVolumeChanged(int level, double ratio, String source, int channel, double gain);
    void onRefresh();
    void onQualityChanged(int level, boolean enabled);
    void onRetry(int attempt);

    void onBufferUpdate(String source, double ratio, long size, boolean complete, int start, boolean paused, int end);
    void onProgressUpdate(String label, float progress, double ratio, String detail, float scale);
    void onStateSync(boolean enabled, String state, long timestamp, double ratio, String detail, float scale, boolean forced);
}
