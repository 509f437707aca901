/*
 * Declares typed lookups by id, each taking a fallback default, and a helper that reads a string
 * from JsonSettings with a decoded default.
 */
package app.settings2;

import app.config.sync.JsonSettings;

import app.text.StringDecoder;

public interface Preferences {

    int getInt(String id, int defaultValue);

    boolean getBoolean(String id, boolean defaultValue);

    String getString(String id, String defaultValue);

    Object getObject(Class classOfT, String id, Object defaultValue);

    final class PreferenceDefaults {

        public static String getStringOrEmpty(JsonSettings jsonSettings, String s) {
            return jsonSettings.getString(s, StringDecoder.stripNoiseChars(""));
        }
    }
}
