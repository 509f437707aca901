/*
 * Groups a nullable list of TaskInfo entries with begin and end times kept as strings.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Gson fills beginTime and endTime from begin_time and end_time; only endTime is declared
 * non-null.
 */
data class UserTask(

	val list: List<TaskInfo>?,

	@field:SerializedName("begin_time")
	val beginTime: String?,

	@field:SerializedName("end_time")
	val endTime: String
)
