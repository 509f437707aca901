/*
 * One dated entry in DetailRecordInfo's list, with a type label and integer value, filled by Gson.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

data class DateRecordInfo(
	@SerializedName("date")
	val date: String?,
	@SerializedName("type")
	val type: String?,
	@SerializedName("value")
	val value: Int?
)
