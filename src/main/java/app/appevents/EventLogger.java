package app.appevents;

/** The app events logger's settings. */
public final class EventLogger {
    public static final String TAG = "EventLogger";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private EventOptions.FlushBehavior flushBehavior = EventOptions.FlushBehavior.AUTO;

        public EventOptions.FlushBehavior getFlushBehavior() {
            return flushBehavior;
        }

        public void setFlushBehavior(EventOptions.FlushBehavior behavior) {
            flushBehavior = behavior;
        }
    }
}
