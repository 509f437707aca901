/*
 * Contract for a config source that can be refreshed, enabled or not, versioned, and loaded
 * through a suspending call. ConfigFormatter builds its log label by prefixing getSource().
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;

import text.StringDecoder;

public interface ConfigSource {
    void refresh();
    String getSource();
    /**
     * This is the Java signature of a suspending function. It returns either the String or the
     * coroutine-suspended marker, and in the second case the value arrives through the
     * continuation.
     */
    Object load(Continuation<? super String> continuation);
    long getVersion();

    boolean isEnabled();

    /** ConfigFormatter.describe of this source, as the Kotlin sources log under it. */
    default String describe() {
        return ConfigFormatter.describe(this);
    }

    public final class ConfigFormatter {
        public static String describe(ConfigSource configSource) {
            return StringDecoder.stripNoiseChars("Con$fig%Rep&o:") + configSource.getSource();
        }
    }
}
