/*
 * Supplies app-wide settings flags and strings to the config code. Its Factory resolves the
 * implementation registered with AppJoint under a fixed key. Resolution mirrors
 * AppJointProvider.Factory: it reads the DoubleKeyCache first, and on a miss it creates the
 * registered class and stores it back, so one instance is shared.
 */
package app.config.settings;

import app.text.AppUtils;
import app.util.cache.DoubleKeyCache;

import com.beltevik.lib.appjoint.AppJoint;

public interface SettingsProvider {
    boolean isRetryEnabled();

    boolean isForeground();

    boolean isLogEnabled();

    boolean isTestMode();

    boolean isEnabled();

    boolean isAutoUpdate();

    boolean isCached();

    String getInstance();

    String getSignature();

    String getServerUrl();

    String getRegion();

    /**
     * The attribution SDK's app GUID, which the install attribution job starts the tracker with.
     * It is an account value that this build doesn't hold: empty.
     */
    default String getKochavaAppGuid() {
        return "";
    }

    final class Factory {
        /** The provider's test-mode flag, as the login page reads it. */
        public static boolean isTestMode() {
            // Goes through getInstance, so it throws when no provider can be resolved instead of
            // returning false.
            return getInstance().isTestMode();
        }

        public static SettingsProvider getInstance() {
            SettingsProvider result = null;

            String key = AppUtils.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");

            try {
                AppJoint appJoint = AppJoint.cx.b5;

                // 先从缓存中取实例，取不到再通过实现类创建并写回缓存
                DoubleKeyCache<Class<?>, String, Object> cache = appJoint.a7();
                Object cachedInstance = cache != null ? cache.get(SettingsProvider.class, key) : null;
                result = cachedInstance instanceof SettingsProvider
                        ? (SettingsProvider) cachedInstance
                        : null;

                if (result == null) {
                    Class<?> implClass = (Class<?>) appJoint.bs().b5(SettingsProvider.class, key);
                    // Requires a no-argument constructor; an instance of another type counts as
                    // not found.
                    Object instance = implClass != null ? implClass.newInstance() : null;
                    result = instance instanceof SettingsProvider
                            ? (SettingsProvider) instance
                            : null;

                    if (result != null) {
                        DoubleKeyCache<Class<?>, String, Object> storeCache = appJoint.a7();
                        if (storeCache != null) {
                            storeCache.put(SettingsProvider.class, key, result);
                        }
                    }
                }
            } catch (Throwable e) {
                // Failures are printed and swallowed here, and the null check below then turns
                // them into an exception.
                e.printStackTrace();
            }

            // Unlike AppJointProvider.Factory, a missing provider is fatal, so callers never
            // receive null.
            if (result == null) {
                throw new IllegalArgumentException(
                        AppUtils.stripNoiseChars("ISP$Ins%tal&lCo'nfi(g c)an *not+ be, nu-ll .!!!"));
            }

            return result;
        }
    }
}
