/*
 * DownloaderConfig exposes download settings held in static fields and loaded lazily from the
 * cloud config group formed by two stripped strings. Each getter checks a sentinel (-1 or null),
 * reads the value from the config store once, logs it and then serves the cached copy. The static
 * initializer registers a refresh listener that puts those lazily loaded fields back to their
 * sentinels, so the next getter call reads the config again. Fields without a getter here keep
 * their values across refreshes.
 */
package app.downloader;

import app.camera.impl.ComposeBridge;
import app.config.sync.JsonSettings;
import app.settings2.JsonValue;
import app.settings2.Refreshable;
import app.text.AppUtils;

import com.beltevik.lib.cloudconfig.core.ConfigManager;
import com.beltevik.lib.downloader.model.ConfigModel$getRangeAlignHosts$1;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class DownloaderConfig {
    /**
     * Null means not yet loaded, or cleared by a refresh.
     */
    public static List<String> rangeAlignHosts;

    public static boolean sdkEnabled;
    public static boolean debugEnabled;

    /**
     * Not touched by the refresh listener, so a config refresh does not change it.
     */
    public static int threadCount = 2;
    /**
     * The -1 values act as "not loaded" sentinels for the lazily read settings.
     */
    public static int cachedVersion = -1;
    public static long cacheSpanMaxSize = -1L;
    public static long cacheTimeoutMillis = -1L;
    public static long maxRetryTimeMillis = -1L;
    public static long rangeAlignLength = -1L;
    public static int rangeAlignVersion = -1;
    public static int downloadVersion = -1;

    public static boolean useCache = true;

    static {
        AppUtils.stripNoiseChars("");
        String group = AppUtils.stripNoiseChars("bas$e");
        String module = AppUtils.stripNoiseChars("dow$nlo%ad_&sdk");
        // Clears the cached values so they are read again after a config refresh
        Refreshable listener = new Refreshable() {
            @Override
            public final void onRefresh() {
                cacheSpanMaxSize = -1L;
                maxRetryTimeMillis = -1L;
                cacheTimeoutMillis = -1L;
                rangeAlignHosts = null;
                rangeAlignLength = -1L;
                rangeAlignVersion = -1;
            }
        };
        Map listenersByKey = (HashMap) ConfigManager.listeners.getValue();
        // Listeners are grouped by the concatenated group and module text; a list is created the
        // first time that key is seen.
        String key = group.concat(module);
        Object registered = listenersByKey.get(key);
        if (registered == null) {
            registered = new ArrayList<>();
            listenersByKey.put(key, registered);
        }
        ArrayList list = (ArrayList) registered;
        // Guards against adding this same listener object twice; it runs once per class
        // initialization, so one listener is registered.
        if (!list.contains(listener)) {
            list.add(listener);
        }
        AppUtils.stripNoiseChars("");
        AppUtils.stripNoiseChars("");
    }

    /**
     * Loads the host list on first use, then reports whether the host contains any entry as a
     * case-sensitive substring. For example, entry "abc" matches host "x.abc.y". An empty list
     * always gives false.
     */
    public static boolean isRangeAlignHost(String host) {
        if (rangeAlignHosts == null) {
            JsonSettings config = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st",
                    ConfigManager.configStore,
                    AppUtils.stripNoiseChars("bas$e"),
                    AppUtils.stripNoiseChars("dow$nlo%ad_&sdk")
            );
            String configKey = AppUtils.stripNoiseChars("ran$ge_%ali&gn_'hos(ts");
            Type clazz = new ConfigModel$getRangeAlignHosts$1().getType();
            Object defaultValue = kotlin.collections.CollectionsKt.emptyList();
            JsonValue configValue = config.getConfigValue(configKey);
            // A missing key, or a value that cannot be converted to the list type, falls back to
            // an empty list, so rangeAlignHosts is non-null after this block.
            if (configValue != null) {
                Object fromType = configValue.fromType(clazz);
                if (fromType == null) {
                    fromType = defaultValue;
                }
                defaultValue = fromType;
            }
            rangeAlignHosts = (List<String>) defaultValue;
            AppUtils.logDownloadDebug(
                    AppUtils.stripNoiseChars("con$fig% ge&t r'ang(e_a)lig*n_h+ost,s =- ").concat(
                            CollectionsKt.joinToString((Iterable) rangeAlignHosts,
                                    ", ",
                                    "",
                                    "", -1, "...",
                                    null)));
        }

        List<String> list = rangeAlignHosts;

        for (String host_i : list) {
            if (StringsKt.contains(host, host_i, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * If the config itself holds -1, the sentinel never changes, and every call reads the store
     * again.
     */
    public static long getRangeAlignLength() {
        if (rangeAlignLength == -1L) {
            JsonSettings config = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st",
                    ConfigManager.configStore,
                    AppUtils.stripNoiseChars("bas$e"),
                    AppUtils.stripNoiseChars("dow$nlo%ad_&sdk")
            );
            // Defaults to 10_485_760, which is 10 × 1024 × 1024, when the key is absent.
            rangeAlignLength = config.getLong(AppUtils.stripNoiseChars("ran$ge_%ali&gn_'len(gth"), 10_485_760L);
            AppUtils.logDownloadDebug(
                    AppUtils.stripNoiseChars("con$fig% ge&t r'ang(e_a)lig*n_l+eng,th -= ") + rangeAlignLength);
        }
        return rangeAlignLength;
    }

    public static long getCacheSpanMaxSize() {
        if (cacheSpanMaxSize == -1L) {
            JsonSettings config = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st",
                    ConfigManager.configStore,
                    AppUtils.stripNoiseChars("bas$e"),
                    AppUtils.stripNoiseChars("dow$nlo%ad_&sdk")
            );
            // Defaults to 1_048_576 (1024 × 1024) when the key is absent.
            cacheSpanMaxSize = config.getLong(AppUtils.stripNoiseChars("cac$he_%spa&n_m'ax_(siz)e"), 1_048_576L);
            AppUtils.logDownloadDebug(
                    AppUtils.stripNoiseChars("con$fig% ge&t c'ach(e_s)pan*_ma+x_s,ize- = ") + cacheSpanMaxSize);
        }
        return cacheSpanMaxSize;
    }

    public static long getMaxRetryTimeMillis() {
        if (maxRetryTimeMillis == -1L) {
            JsonSettings config = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st",
                    ConfigManager.configStore,
                    AppUtils.stripNoiseChars("bas$e"),
                    AppUtils.stripNoiseChars("dow$nlo%ad_&sdk")
            );
            // Defaults to 16000 when the key is absent; it is cleared on refresh like the other
            // lazy values.
            maxRetryTimeMillis = config.getLong(AppUtils.stripNoiseChars("max$_re%try&_ti'me_(mil)lis"), 16000L);
            AppUtils.logDownloadDebug(
                    AppUtils.stripNoiseChars("con$fig% ge&t m'ax_(ret)ry_*tim+e_m,ill-is .= ") + maxRetryTimeMillis);
        }
        return maxRetryTimeMillis;
    }
}
