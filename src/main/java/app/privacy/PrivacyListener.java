/*
 * Callbacks that ProfileChangeNotifier fires after PrivacyProfileManager's deny lists or sleep
 * flag change.
 */
package app.privacy;

public interface PrivacyListener {
    void onDataChanged();

    void onSleepChanged();
}
