/*
 * Gson model holding two nullable lists, directories under log_paths and file names under
 * log_file_names. Equality and hashCode both cover both lists, so equal configs hash alike.
 */
package log.upload.model

import analytics.params.ComposeMeasureHelper
import app.text.AppUtils
import com.google.gson.annotations.SerializedName

class LogPathConfig(
    @field:SerializedName("log_paths") private val logPaths: List<String>? = null,
    @field:SerializedName("log_file_names") private val logFileNames: List<String>? = null
) {

    override fun equals(o: Any?): Boolean {
        return if (this === o) true
        else if (o is LogPathConfig) {
            // Equal only when both lists match element by element and in order; null matches only
            // null.
            if (if (logPaths != o.logPaths) false else logFileNames == o.logFileNames) true else false
        } else false
    }

    override fun hashCode(): Int {
        // Example: with both lists null the hash is 0*31+0 = 0; an empty logPaths list gives 1*31
        // = 31.
        return (logPaths?.hashCode() ?: 0) * 31 + (logFileNames?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Ext\$(lo%gPa&ths'="))
        ComposeMeasureHelper.appendField(builder, logPaths, ", l\$ogF%ile&Nam'es=")
        return builder.append(logFileNames).append(AppUtils.decode(")")).toString()
    }
}
