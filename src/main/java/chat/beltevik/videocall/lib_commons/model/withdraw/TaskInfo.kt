/*
 * Holds one task entry, keeping even the counts and the done flag as nullable strings.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the keys act_count, date_str and is_done into the matching camelCase properties.
 */
data class TaskInfo(

	val act: String?,

	@field:SerializedName("act_count")
	val actCount: String?,

	@field:SerializedName("date_str")
	val dateStr: String?,

	val desc: String?,

	val id: String?,

	@field:SerializedName("is_done")
	val isDone: String?,

	val name: String?,

	val target: String?
)
