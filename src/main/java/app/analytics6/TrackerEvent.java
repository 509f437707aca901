package app.analytics6;

/** The TrackingEvent step under the class name the instant-app deeplink check reads it by. */
public final class TrackerEvent {
    public static final TrackingEvent InstantAppDeeplinkReady = TrackingEvent.InstantAppDeeplinkReady;

    private TrackerEvent() {
    }
}
