package chat.beltevik.videocall.core.screens.filler.main.activity;

/**
 * Callbacks that FillerActivity implements and receives.
 */
public interface ActivityCallbacks {
    void runStartupSequence(String title, long timeout, double ratio, float scale, double offset, int count, int index, double weight, int flags);
    void runLayoutChecks(int id, boolean enabled, int count, boolean force, boolean state);
}
