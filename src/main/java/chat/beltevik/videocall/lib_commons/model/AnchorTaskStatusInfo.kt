/*
 * Pairs two optional LiveTaskInfo parts read from JSON and overrides hashCode and toString. equals
 * stays generated and compares both parts.
 */
package chat.beltevik.videocall.lib_commons.model

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

data class AnchorTaskStatusInfo(
    @SerializedName("task_bonus")
    val taskBonus: LiveTaskInfo? = null,
    @SerializedName("live_task")
    val liveTask: LiveTaskInfo? = null,
) {
    override fun hashCode(): Int {
        // A null part hashes as 0, so the result is 0 when both are null. When only liveTask is
        // set, the result is liveTask's hash.
        var result = taskBonus?.hashCode() ?: 0
        result = 31 * result + (liveTask?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Anc\$hor%Tas&kSt'atu(sIn)fo(*tas+kBo,nus-="))
        builder.append(taskBonus).append(AppUtils.stripNoiseChars(", l\$ive%Tas&k=")).append(liveTask).append(')')
        return builder.toString()
    }
}
