package app.storage.factory;

import app.prefs4.PrefsSettings;
import app.storage.prefs.SharedPreferenceStore;

/**
 * StoreProvider — Interface for creating preference stores.
 * <p>
 * Implementations of this interface are responsible for providing the appropriate
 * {@link SharedPreferenceStore} instance based on the provided
 * {@link PrefsSettings} configuration.
 */
public interface StoreProvider
{
    /**
     * Creates a SharedPreferenceStore based on the given settings.
     *
     * @param settings The preference configuration settings.
     * @return A SharedPreferenceStore instance.
     */
    SharedPreferenceStore create(PrefsSettings settings);
}
