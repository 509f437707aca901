package app.privacy;

/**
 * Marker interface with no members; PrivacyProfileManager implements it.
 */
public interface PrivacyMarker {
    // marker interface
}
