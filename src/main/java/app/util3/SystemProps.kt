/*
 * Runs external commands and reads the first line of their output. getProp appends the key to a
 * fixed command prefix and returns that line, or null on an I/O failure. VersionCheck runs a fixed
 * command once, on first access, and becomes true only when the line parses to a positive integer.
 */
package app.util3

import android.os.Build
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object SystemProps {

    var cachedValue: String? = null

    init {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
    }

    // Runs the property query once, on first access; true when the value parses to a number above zero
    private val VersionCheck = lazy {
        var result = false
        try {
            val process = Runtime.getRuntime().exec(AppUtils.stripNoiseChars("get\$pro%p r&o.m'iui(.ui).ve*rsi+on.,nam-e"))
            val br = BufferedReader(InputStreamReader(process.inputStream), 1024)
            val value = br.readLine()
            br.close()
            process.destroy()
            // A non-numeric line makes parseInt throw, and a null line makes isNotEmpty throw;
            // both are caught below, so the result stays false.
            if (value.isNotEmpty() && Integer.parseInt(
                    value.replace(AppUtils.stripNoiseChars("V"), AppUtils.stripNoiseChars(""), false)
                ) > 0
            ) {
                result = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result
    }

    fun getProp(key: String): String? {
        var br: BufferedReader? = null
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(AppUtils.stripNoiseChars("get\$pro%p ") +
                    key)
            br = BufferedReader(InputStreamReader(process.inputStream), 1024)
            // Only the first line is read, and any further output is ignored.
            val value = br.readLine()
            br.close()
            process.destroy()

            return value

        } catch (ex: IOException) {
            AppLogger.info(
                AppUtils.stripNoiseChars("get\$Pro"), AppUtils.stripNoiseChars("Una\$ble% to& re'ad (pro)p ") +
                        key + AppUtils.stripNoiseChars("   \$ ") + ex
            )
            // The finally block still runs after this return and destroys the process.
            return null
        } finally {
            try {
                br?.close() // Close the reader to release resources
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The finally block also covers the case where exec succeeded but reading failed, so
            // the process is still destroyed.
            process?.destroy()
        }
    }
}
