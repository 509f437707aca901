package chat.beltevik.videocall.phkxe11l.vzk;

/**
 * Callbacks that Myktxuv3dActivity implements and receives.
 */
public interface ActivityEventListener {
    void handleEvent(String event, boolean handled, boolean repeat, double value);
}
