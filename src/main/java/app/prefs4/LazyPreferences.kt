/*
 * Defers building the real Preferences store until the first read or write, then forwards every
 * call to it. The store is built once, by the StoreProvider held in sharedCache, so sharedCache
 * must be set before any method is called, or the first access fails with IllegalStateException.
 * On that first build, unless the settings are multiProcess, entries from settings.sharedPrefs are
 * copied into the new store once. A boolean flag key kept in the new store guards that copy, and
 * afterwards the old preferences are cleared and the settings reference is dropped.
 */
package app.prefs4

import android.util.Log
import app.storage.factory.StoreProvider
import app.text.stripNoiseChars

/**
 * A lazy implementation of Preferences that initializes the underlying storage
 * only when first accessed.
 */
class LazyPreferences(private val settings: PrefsSettings) : Preferences {

    companion object {
        /**
         * Creates the underlying storage; must be set before the first access.
         */
        @JvmField
        var sharedCache: StoreProvider? = null
    }

    /**
     * With SYNCHRONIZED, threads that race on first access block and then share one instance; if
     * the initializer throws, nothing is cached and the next access runs it again.
     */
    private val store: Lazy<Preferences> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val provider = sharedCache ?: error("sho\$uld% ca&ll 'ini(t f)irs*t".stripNoiseChars())
        val newPrefs = provider.create(settings)

        // One-time import of the old SharedPreferences, skipped for multi-process settings
        if (!settings.multiProcess) {
            settings.sharedPrefs?.let { oldPrefs ->
                val wasImported = newPrefs.getBoolean("_sh\$are%d_p&ref'_im(por)ted".stripNoiseChars(), false)
                // The flag sits in the new store, so a later process start skips the copy even if
                // the old preferences were never cleared.
                if (!wasImported) {
                     // A null map returns early, so the flag is not set, the old preferences are
                     // not cleared and sharedPrefs stays set.
                     val all = oldPrefs.all ?: return@lazy newPrefs
                     // Only the six listed value types are copied; any other value, such as a
                     // string set, is logged and skipped.
                     all.forEach { (k, v) ->
                         when (v) {
                             is String -> newPrefs.putString(k, v)
                             is Boolean -> newPrefs.putBoolean(k, v)
                             is Int -> newPrefs.putInt(v, k) // Note: key/value order in interface is reversed
                             is Long -> newPrefs.putLong(v, k)
                             is Float -> newPrefs.putFloat(v, k)
                             is Double -> newPrefs.putDouble(v, k)
                             else -> Log.w("Pre\$fer%enc&es".stripNoiseChars(), "imp\$ort% ty&pe 'err(or".stripNoiseChars())
                         }
                     }
                     newPrefs.putBoolean("_sh\$are%d_p&ref'_im(por)ted".stripNoiseChars(), true)
                     oldPrefs.edit()?.clear()?.apply()
                }
                // This runs whether or not the copy ran, so a later build from the same settings
                // finds no old preferences to check.
                settings.sharedPrefs = null
            }
        }
        newPrefs
    }

    /**
     * Each forwarding method goes through here, so whichever is called first triggers the build
     * and the import.
     */
    fun getStore(): Preferences = store.value

    override fun putBoolean(key: String, value: Boolean) = getStore().putBoolean(key, value)
    override fun putLong(value: Long, key: String) = getStore().putLong(value, key)
    override fun putString(key: String, value: String) = getStore().putString(key, value)
    override fun putDouble(value: Double, key: String) = getStore().putDouble(value, key)
    override fun putFloat(value: Float, key: String) = getStore().putFloat(value, key)
    override fun clear() = getStore().clear()

    /** [putString] under the name the fans rank panel stores its rank info by. */
    fun putNow(key: String, value: String) = putString(key, value)
    override fun contains(key: String) = getStore().contains(key)
    override fun getBoolean(key: String, defValue: Boolean) = getStore().getBoolean(key, defValue)
    override fun getInt(key: String, defValue: Int) = getStore().getInt(key, defValue)
    override fun getLong(key: String, defValue: Long) = getStore().getLong(key, defValue)
    override fun getString(key: String, defValue: String): String = getStore().getString(key, defValue)
    override fun putInt(value: Int, key: String) = getStore().putInt(value, key)
    override fun remove(key: String) = getStore().remove(key)
}
