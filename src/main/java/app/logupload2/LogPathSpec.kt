/*
 * Gson-mapped pair of nullable lists: log directories under log_paths and log file names under
 * log_file_names. Two objects are equal when both lists match, and hashCode is built from the same
 * two fields, so the type can be used as a map key.
 */
package app.logupload2

import analytics.params.ComposeMeasureHelper
import app.text.AppUtils
import com.google.gson.annotations.SerializedName

class LogPathSpec(
    @field:SerializedName("log_paths") private val logPaths: List<String>? = null,
    @field:SerializedName("log_file_names") private val logFileNames: List<String>? = null
) {
    override fun equals(o: Any?): Boolean {
        return if (this === o) true
        else if (o is LogPathSpec) {
            // List equality is element by element and in order, so the same paths in another order
            // make the objects unequal; a null list equals only another null.
            if (logPaths != o.logPaths) false else logFileNames == o.logFileNames
        } else false
    }

    override fun hashCode(): Int {
        // A null list adds 0; an empty list hashes to 1, so null and empty give different hashes.
        return (logPaths?.hashCode() ?: 0) * 31 + (logFileNames?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Ext\$(lo%gPa&ths'="))
        ComposeMeasureHelper.appendField(builder, logPaths, ", l\$ogF%ile&Nam'es=")
        return builder.append(logFileNames).append(AppUtils.decode(")")).toString()
    }
}
