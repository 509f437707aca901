package app.bridge6;

/**
 * The statistics library's context holder ({@link AppBridge} and its companion), under the name
 * and the static forms the statistics database reads it by: Companion (the companion, with
 * getContext), initialized, and appState.monitor.getStatus() (the network type that the stats
 * events carry as "net", as StatsEventBuilder reads it from the bridge).
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    /** AppBridge's companion, which gives the application context. */
    public static final AppBridge.ContextHolder Companion = AppBridge.ContextHolder;

    /**
     * Whether the statistics library has been started; the database's open event waits for it.
     * Like AppBridge.initialized, nothing in the tree sets it yet: the library's start sets both.
     */
    public static volatile boolean initialized;

    /** The bridge's state as the stats events read it. */
    public static final State appState = new State();

    public static final class State {
        public final NetworkMonitor monitor = new NetworkMonitor();
    }

    public static final class NetworkMonitor {
        /** The current network type, from the shared bridge. */
        public String getStatus() {
            return AppBridge.InstanceHolder.instance.getPackageName();
        }
    }
}
