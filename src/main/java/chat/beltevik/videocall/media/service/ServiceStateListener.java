package chat.beltevik.videocall.media.service;

/**
 * Callbacks that MediaSessionService implements and receives.
 */
public interface ServiceStateListener {
    void onStateChanged(int a, float Alpha, double scrollPos, String label, String label1, int totalDays, boolean playing, float alpha, String label2);
    void onTrackChanged(long id, String artist, String name, double rating, float popularity, boolean explicit, long arange);
    void onTick(long lastUpdated);
    void onMessage(String message, int count);
    void onSessionEnd();
    void runStartupSequence(long creationTime, String category, long rating, String author, double height, long duration, int sampleRate);
    void onStatusUpdate(boolean enabled, double value, String label, double level, long timestamp);
    void onCallEvent(String id, long start, String name, double value, float ratio, long duration, String label, boolean active);
    void onSessionStart();
}
