package app.overlay3;

import app.gartatia.ChatRoomView;

import supervision.SupervisorRegistry;

import java.util.HashSet;

/**
 * The monitors' debug flags, one holder for what their callers read: the listeners told of a debug
 * change and of the release, the released flag, the strict ANR threshold, the supervisor receiver
 * registrations (the supervisor's own registry) and the change listeners' no-error code.
 * GUESSED (nothing in the tree shows them): setEnabled(null) on the supervisor's disconnect stores
 * "unknown" and tells the listeners debug is off; NO_ERROR is 0; strictMode starts off.
 */
public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();

    /** The error code a change listener is told when the change went through. */
    public static final int NO_ERROR = 0;

    /** Locked while iterated, as the release notice does. */
    public static final HashSet<ChatRoomView> listeners = new HashSet<>();

    /** The supervisor receiver registrations: the registry's own set. */
    public static final SupervisorRegistry.Handles observers = SupervisorRegistry.handles;

    public static volatile boolean released;

    /** The ANR tracer's shorter overdue threshold (2 s rather than 10 s) when true. */
    public static volatile boolean strictMode;

    /** The debug state last set; null while unknown (no supervisor connected). */
    public static volatile Boolean enabled;

    /** Told of a flag's change by its key, with the error code ({@link #NO_ERROR} when it went through). */
    public interface Listener {
        void onChanged(String key, int error);
    }

    private DebugFlags() {
    }

    public static void setEnabled(Boolean value) {
        enabled = value;
        boolean isDebug = Boolean.TRUE.equals(value);
        synchronized (listeners) {
            for (ChatRoomView listener : listeners) {
                listener.onDebugChanged(isDebug);
            }
        }
    }
}
