package chat.beltevik.videocall.filler.service.background.idle;

/**
 * Callbacks that FillerService implements and receives.
 */
public interface StartupHandler {
    void runStartup(int count, long timestamp, int index, double value, float scale, boolean enabled, boolean visible);
}
