package app.privacy;

/**
 * Marker interface with no members; PrivacyProfileManager implements it.
 */
public interface PrivacyMarker {
    // marker interface

    /** The privacy profiles the config names (PrivacyProfileManager.replaceProfiles), as the profile manager applies them. */
    void replaceProfiles(java.util.ArrayList profiles);

    /** Turns one named privacy profile on or off (limit-ad-tracking, GDPR), as the profile manager sets them. */
    void setProfileEnabled(String name, boolean enabled);

    /** The data points the enabled profiles deny. */
    java.util.ArrayList getDataPointDenyList();

    /** The payload keys the enabled profiles deny. */
    java.util.ArrayList getPayloadDenyList();
}
