package chat.beltevik.videocall.feature.screen;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface ValueUpdateListener {
    void onValueUpdated(int flag, float senderId);
}
