/*
 * Holds one task with its id, name, description, icon, current and total progress and a status
 * code as parsed by Gson. It adds value equality over all seven fields and a labeled toString.
 * With no constructor parameters, a new instance has null strings and zero counters until Gson
 * writes the fields.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import ui.layout.Builders2
import unnamed.IntFieldAppender
import unnamed.StringFieldAppender

class TaskInfo {
    @SerializedName("task_id")
    val taskId: String? = null
    @SerializedName("task_name")
    val taskName: String? = null
    /**
     * taskDesc is private with no accessor here, yet equals, hashCode and toString still use it.
     */
    @SerializedName("task_desc")
    private val taskDesc: String? = null
    @SerializedName("task_icon")
    val taskIcon: String? = null
    /**
     * Progress values are plain ints; this class does not check curProgress against totalProgress.
     */
    @SerializedName("cur_progress")
    val curProgress: Int = 0
    @SerializedName("total_progress")
    val totalProgress: Int = 0
    @SerializedName("status")
    val status: Int = 0

    /**
     * Compares all seven fields in declaration order and returns false at the first mismatch. The
     * three ints compare by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskInfo) return false
        if (taskId != other.taskId) return false
        if (taskName != other.taskName) return false
        if (taskDesc != other.taskDesc) return false
        if (taskIcon != other.taskIcon) return false
        if (curProgress != other.curProgress) return false
        if (totalProgress != other.totalProgress) return false
        return status == other.status
    }

    /**
     * Folds each field in as result*31 plus its hash, with null strings counting as 0 and ints
     * adding their own value. For example, all strings null with curProgress 1, totalProgress 3
     * and status 0 gives (1*31+3)*31+0 = 1054.
     */
    override fun hashCode(): Int {
        var result = taskId?.hashCode() ?: 0
        result = result * 31 + (taskName?.hashCode() ?: 0)
        result = result * 31 + (taskDesc?.hashCode() ?: 0)
        result = result * 31 + (taskIcon?.hashCode() ?: 0)
        result = result * 31 + curProgress
        result = result * 31 + totalProgress
        result = result * 31 + status
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Fan\$sCl%ubU&ser'Tas(k(t)ask*Id="))
        StringFieldAppender.appendString(builder, taskId, ", t\$ask%Nam&e=")
        StringFieldAppender.appendString(builder, taskName, ", t\$ask%Des&c=")
        StringFieldAppender.appendString(builder, taskDesc, ", t\$ask%Ico&n=")
        StringFieldAppender.appendString(builder, taskIcon, ", c\$urP%rog&res's=")
        IntFieldAppender.appendInt(builder, curProgress, ", t\$ota%lPr&ogr'ess(=")
        IntFieldAppender.appendInt(builder, totalProgress, ", s\$tat%us=")
        // Builders2.appendIntLast writes status and the closing parenthesis and returns the
        // string.
        return Builders2.appendIntLast(builder, status, ')')
    }
}
