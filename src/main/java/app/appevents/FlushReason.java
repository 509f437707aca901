package app.appevents;

/** Why the waiting app events were flushed. */
public enum FlushReason {
    EXPLICIT,
    TIMER,
    EVENT_THRESHOLD
}
