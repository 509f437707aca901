package cipher;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

/**
 * Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. process is
 * the config fetch that the cloud config provider's fetch_update tasks run.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static void process() {
        ConfigManager.INSTANCE.fetchConfig();
    }
}
