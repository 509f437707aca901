/*
 * Describes one room task read from JSON; the id and finish count are private, so callers read
 * only the icon and description.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class TaskItem(
    @SerializedName("task_id") private val taskId: String? = StringDecoder.decode(""),
    @SerializedName("task_icon") val taskIcon: String? = StringDecoder.decode(""),
    @SerializedName("task_desc") val taskDesc: String? = StringDecoder.decode(""),
    @SerializedName("finish_cnt") private val finishCount: Int = 0
)
