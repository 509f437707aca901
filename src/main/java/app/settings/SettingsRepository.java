package app.settings;

import app.prefs.AppPreferences;
import app.prefs4.LazyPreferences;
import app.prefs4.Preferences;

import kotlin.Lazy;

/**
 * The app's common preferences (app.prefs.AppPreferences) under the name the setting screen's
 * sound and vibration toggles import; AppPreferences reads the same keys back.
 */
public final class SettingsRepository {
    /** AppPreferences' lazily built store. */
    public static final Lazy<LazyPreferences> INSTANCE = AppPreferences.prefsLazy;

    private SettingsRepository() {
    }

    public static Preferences getPreferences() {
        return AppPreferences.INSTANCE.getPreferences();
    }
}
