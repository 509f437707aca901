package app.capture;

/**
 * Final class with no state, so it cannot be subclassed. Preferences is app.settings2.Preferences
 * under the holder name the uid check (app.util3.UidVerifier) reads its defaults helper by
 * (SettingsHolder.Preferences.PreferenceDefaults, the nested class it inherits).
 */
public final class SettingsHolder {
    public interface Preferences extends app.settings2.Preferences {
    }
}
