/*
 * Receives the system's memory callbacks as a singleton ComponentCallbacks2 and forwards them to
 * RecycleUtils. It also holds shared state that other code sets: a low-memory flag, the
 * DeviceConfig whose enabled field gates debug logging, a map from fA to FragmentManager.bZ_2, an
 * application context and a lazily built main handler. onLowMemory logs when enabled, sets
 * lowMemory and recycles detached images. onTrimMemory passes its level straight on. Exceptions in
 * either callback are logged with their message and not rethrown.
 */
package app.device3

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.fragment.app.FragmentManagerNames as FragmentManager
import androidx.fragment.app.fA
import app.config9.DeviceConfig
import app.imagerecycle.RecycleUtils
import app.text.AppUtils

object MemoryTrimmer : ComponentCallbacks2 {
    /** The trimmer itself, for the callers that go through an instance (lib_commons CustomGlideModule). */
    @JvmField val instance: MemoryTrimmer = this
    @JvmField var lowMemory = false
    @JvmField var settings: DeviceConfig? = null
    @JvmField val fragmentRegistry = HashMap<fA, FragmentManager.bZ_2>()
    @JvmField var appContext: Context? = null

    /** [appContext] under the name the memory optimizer sets it by. */
    var applicationContext: Context?
        get() = appContext
        set(value) {
            appContext = value
        }
    /**
     * The value is built by MainHandlerSupplier on the first read of mainHandler.value and reused
     * after that.
     */
    @JvmField val mainHandler = lazy(MainHandlerSupplier)


    @JvmStatic
    fun isEnabled(): Boolean {
        // A null settings counts as disabled.
        return settings?.enabled == true
    }

    override fun onConfigurationChanged(configuration: Configuration) {

    }

    override fun onLowMemory() {
        try {
            if (isEnabled()) {
                Log.d(RecycleUtils.TAG, AppUtils.stripNoiseChars("onL\$owM%emo&ry"))
            }
            // The flag is set whether or not logging is on, and nothing in this object ever clears
            // it.
            lowMemory = true
            RecycleUtils.recycleDetachedImages()
        } catch (t: Exception) {
            Log.e(AppUtils.stripNoiseChars("Mem\$ory%Opt&Man'age(r"), "onLowMemory, e:" + t.message, t)
        }
    }

    override fun onTrimMemory(level: Int) {
        try {
            RecycleUtils.onTrimMemory(level)
        } catch (t: Exception) {
            Log.e(AppUtils.stripNoiseChars("Mem\$ory%Opt&Man'age(r"), "onTrimMemory, e:" + t.message, t)
        }
    }
}
