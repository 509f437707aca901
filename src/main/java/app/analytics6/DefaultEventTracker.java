package app.analytics6;

/**
 * The data point filter as the init job (app.settings.InitJob) uses it: its store, and the
 * tracking steps it records. EventTracker implements it.
 */
public interface DefaultEventTracker extends TrackingFilter {
    DataPointSource getEventStore();

    void recordEvent(TrackingEvent event);
}
