/*
 * Resolves the AppJointProvider implementation registered with AppJoint under a fixed key, giving
 * a ConfigService that also returns a store string. Factory.getInstance reads the DoubleKeyCache
 * by interface class and key first. On a miss it creates the registered class and writes the
 * instance back, so later calls share that object.
 */
package app.config.api;

import app.text.AppUtils;
import app.util.cache.DoubleKeyCache;

import com.beltevik.lib.appjoint.AppJoint;

public interface AppJointProvider extends ConfigService {
    String getStore();

    final class Factory {
        public static AppJointProvider getInstance() {
            AppJointProvider result = null;

            String key = AppUtils.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");

            try {
                AppJoint appJoint = AppJoint.cx.b5;

                // 先从缓存中取实例，取不到再通过实现类创建并写回缓存
                DoubleKeyCache<Class<?>, String, Object> cache = appJoint.a7();
                Object cachedInstance = cache != null ? cache.get(AppJointProvider.class, key) : null;
                result = cachedInstance instanceof AppJointProvider
                        ? (AppJointProvider) cachedInstance
                        : null;

                if (result == null) {
                    Class<?> implClass = (Class<?>) appJoint.bs().b5(AppJointProvider.class, key);
                    // newInstance needs an accessible no-argument constructor; an object of
                    // another type becomes null rather than a ClassCastException.
                    Object instance = implClass != null ? implClass.newInstance() : null;
                    result = instance instanceof AppJointProvider
                            ? (AppJointProvider) instance
                            : null;

                    if (result != null) {
                        DoubleKeyCache<Class<?>, String, Object> storeCache = appJoint.a7();
                        if (storeCache != null) {
                            storeCache.put(AppJointProvider.class, key, result);
                        }
                    }
                }
            } catch (Throwable e) {
                // Every failure is only printed, so the method then returns null and callers must
                // handle it, unlike SettingsProvider.Factory.
                e.printStackTrace();
            }
            return result;
        }
    }
}
