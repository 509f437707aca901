package app.analytics6;

/**
 * The steps of the attribution start-up that EventTracker records once each into its session id
 * (",<key><ms since the previous step>"). Nothing in the tree shows the keys the tracker wrote, so
 * each step's key is its constant's name.
 */
public enum TrackingEvent {
    InitStarted,
    InitCompleted,
    ConsentUnrestricted,
    PrivacySleepDisabled,
    InstallStarted,
    InstallReady,
    InstantAppDeeplinkReady,
    GoogleReferrerCompleted,
    HuaweiReferrerCompleted,
    MetaReferrerCompleted;

    /** The key appended to the tracker's session id (the constant's name; see above). */
    public final String key = name();
}
