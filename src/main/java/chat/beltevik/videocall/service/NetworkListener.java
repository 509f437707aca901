package chat.beltevik.videocall.service;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface NetworkListener {
    void onNetworkStatusChanged(long id, boolean test, int size, float response, double password, int level, float bitrate, double success, float userId);
    void activate();
    void onProgress(double userId);
}
