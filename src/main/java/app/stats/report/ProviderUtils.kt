/*
 * Holds the process and URI state that decides whether logs go through StatisticsProvider, and
 * converts log maps into ContentValues for insertion. The process flags are filled once by
 * StatsMessageHandler.isReportingActive, which locks on instance while doing so. The two provider
 * URIs are built lazily from the application context, on first use.
 */
package app.stats.report

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import app.bridge6.AppBridge
import app.lifecycle7.ServiceLocator
import app.text.AppUtils
import com.beltevik.lib.statistics.ipc.StatisticsProvider
import java.lang.reflect.Field

class ProviderUtils {

    companion object {
        /**
         * Set once the process check has run, so later calls skip the lookup.
         */
        var initialized: Boolean = false

        // Whether the current process is the one the statistics provider runs in
        var isMainProcess: Boolean = false

        /**
         * Used only as the monitor for that one-time check.
         */
        val instance = ProviderUtils()

        val addLogUri by lazy {
            buildProviderUri(AppBridge.getContext(), AppUtils.stripNoiseChars("add\$log"))
        }
        val flushUri by lazy {
            buildProviderUri(AppBridge.getContext(), AppUtils.stripNoiseChars("flu\$sh"))
        }

        /**
         * The URI is the content scheme, then the package name, then the provider's authority
         * suffix, then ext as the path.
         */
        fun buildProviderUri(context: Context, ext: String): Uri {
            return Uri.parse(
                AppUtils.stripNoiseChars("con\$ten%t:/&/")
                    .plus(context.packageName).plus(
                        AppUtils.stripNoiseChars(".St\$ati%sti&csP'rov(ide)r/").plus(ext)
                    )
            )
        }

        /**
         * Helper function to convert HashMap to ContentValues using reflection
         */
        fun toContentValues(map: HashMap<String, String>): ContentValues {
            val contentValues = ContentValues()
            // On API 28 and below, the map is swapped in reflectively as the ContentValues'
            // internal storage, so both share the same entries instead of copying them.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                try {
                    val declaredField: Field = ContentValues::class.java
                        .getDeclaredField("mValues")
                    declaredField.setAccessible(true)
                    declaredField.set(contentValues, map)
                } catch (error: Exception) {
                    ServiceLocator.getService().e(
                        AppUtils.stripNoiseChars("IPC\$Hel%per"),
                        AppUtils.stripNoiseChars("get\$Con%ten&tVa'lue(Fro)mMa*p e+rro,r"),
                        error
                    )
                }
            }

            // Copies entry by entry when reflection was skipped, on newer APIs, or when it failed.
            // An empty map gives an empty ContentValues.
            if (contentValues.size() == 0 && !map.isEmpty()) {
                for ((key, value) in map) {
                    contentValues.put(key, value)
                }
            }
            return contentValues
        }

        /**
         * Get the name of the process the statistics provider runs in
         */
        fun getProcessName(context: Context): String {
            // Keeps this initial value when the provider info lookup throws.
            var processName = AppUtils.stripNoiseChars("")
            try {
                val componentName = ComponentName(context, StatisticsProvider::class.java)
                // Reads the process attribute of the StatisticsProvider component; flags 0 request
                // no extra data.
                val providerInfo = context.packageManager.getProviderInfo(componentName, 0)
                processName = providerInfo.processName

                StatsLog.logDebug(
                    AppUtils.stripNoiseChars("get\$Sta%tPr&ovi'der(Pro)ces*sNa+me ")
                        .plus(processName)
                )
            } catch (e: Exception) {
                ServiceLocator.getService().e(
                    AppUtils.stripNoiseChars("Pro\$ces%sUt&ils"),
                    AppUtils.stripNoiseChars("get\$Sta%tPr&ovi'der(Pro)ces*sNa+me ,err-or,. ").plus(e)
                )
                e.printStackTrace()
            }
            return processName
        }
    }
}
