package app.download

import android.os.AsyncTask
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads one file (url) to target in the background, then hands target to the callback once
 * it is there (a rule file for app.rules.RuleApplier). A failed download leaves no partial file
 * and calls nothing.
 */
@Suppress("DEPRECATION")
class AdsHandler(
    private val url: String,
    private val target: File,
    private val callback: Callback,
) : AsyncTask<String, Void, Boolean>() {

    /** Told of a downloaded rule file. */
    interface Callback {
        fun loadRuleFile(file: File)
    }

    override fun doInBackground(vararg params: String): Boolean {
        val part = File(target.path + ".part")
        return try {
            target.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) return false
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            part.renameTo(target)
        } catch (e: Exception) {
            part.delete()
            false
        }
    }

    override fun onPostExecute(result: Boolean) {
        if (result) callback.loadRuleFile(target)
    }
}
