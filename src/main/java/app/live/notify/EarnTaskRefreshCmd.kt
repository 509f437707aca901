/*
 * Wraps a list of earn-task entries pushed as a notification command, and compares and hashes by
 * that list alone.
 */
package app.live.notify

import format.StringAppender
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.live.LiveEarnTaskInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName

class EarnTaskRefreshCmd : NotificationCmd() {

    /**
     * Starts as an empty list, so a message without the key yields an empty list rather than null.
     */
    @SerializedName("task_list")
    val taskList: List<LiveEarnTaskInfo>? = ArrayList<LiveEarnTaskInfo>()

    override fun toString(): String {
        return StringAppender.appendClosing(
            StringBuilder().append(AppUtils.decode("Ear\$nTa%skR&efr'esh(Cmd)(ta*skL+ist,=")),
            taskList,
            ')'
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EarnTaskRefreshCmd) return false
        if (taskList != other.taskList) return false

        return true
    }

    /**
     * By the List contract an empty list hashes to 1, while a null list gives 0, so the two stay
     * distinct here as they do in equals.
     */
    override fun hashCode(): Int {
        return taskList?.hashCode() ?: 0
    }
}
