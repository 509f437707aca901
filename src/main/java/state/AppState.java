package state;

/**
 * The statistics library's started flag, as its content provider reads it: until it is set, the
 * provider hands inserts to the stats handler instead of handling them inline. Nothing in the
 * tree sets it yet (like app.bridge6.AppBridge.initialized); the library's start sets it.
 */
public final class AppState {
    private AppState() {
    }

    public static volatile boolean initialized;
}
