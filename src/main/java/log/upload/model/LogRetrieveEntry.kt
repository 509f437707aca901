/*
 * Gson model of one log-retrieval request: a uid, a task id, an optional start and end time
 * window, and an extend string. Every field is nullable and has a private setter or none, so
 * values come only from deserialization, and a key absent from the JSON stays null. Equality and
 * hashCode cover all five fields, so two entries match only when every field matches.
 */
package log.upload.model

import analytics.params.StringAppendUtils
import app.handlers.LogFormat
import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import unnamed.FragmentedMp4Factory

class LogRetrieveEntry {
    @SerializedName("uid")
    private var uid: String? = null
    @SerializedName("task_id")
    var taskId: String? = null
        private set
    @SerializedName("start_time")
    var startTime: Long? = null
        private set
    @SerializedName("extend")
    var extend: String? = null
        private set
    @SerializedName("end_time")
    var endTime: Long? = null
        private set

    /** [extend]: the Base64 JSON of the requested file names (a FileNameList), as the log uploader reads it. */
    val encodedFileNames: String? get() = extend

    override fun equals(o: Any?): Boolean {
        return if (this === o) true
        else if (o !is LogRetrieveEntry) false
        else startTime == o.startTime && endTime == o.endTime && taskId == o.taskId &&
                uid == o.uid && extend == o.extend
    }

    override fun hashCode(): Int {
        // Fields are folded in the order startTime, endTime, taskId, uid, extend, with 31 as the
        // multiplier and 0 for null, so an entry with every field null hashes to 0.
        return ((((((startTime?.hashCode() ?: 0) * 31 + (endTime?.hashCode() ?: 0)) * 31 + (taskId?.hashCode()
            ?: 0)) * 31) + (uid?.hashCode()
            ?: 0)) * 31) + (extend?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Log\$Ret%rie&veC'ont(ent)(st*art+Tim,e="))
        StringAppendUtils.appendField(builder, startTime, ", e\$ndT%ime&=")
        StringAppendUtils.appendField(builder, endTime, ", t\$ask%Id=")
        FragmentedMp4Factory.appendField(builder, taskId, ", u\$id=")
        FragmentedMp4Factory.appendField(builder, uid, ", e\$xte%nd=")
        return LogFormat.appendAndBuild(builder, extend, ")")
    }
}
