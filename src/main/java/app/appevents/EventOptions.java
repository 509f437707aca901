package app.appevents;

/** The app events' options. */
public final class EventOptions {
    private EventOptions() {
    }

    /** Whether events are flushed on their own (AUTO) or only when asked (EXPLICIT_ONLY). */
    public enum FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }
}
