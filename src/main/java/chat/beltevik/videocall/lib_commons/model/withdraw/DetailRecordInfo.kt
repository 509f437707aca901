/*
 * Gson-mapped summary of income and transfer totals plus a uid, with the JSON "list" array read
 * into DateRecordInfo entries.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

data class DetailRecordInfo(
	@SerializedName("income_total")
	val incomeTotal: Int?,
	@SerializedName("transfer_total")
	val transferTotal: Int?,
	@SerializedName("uid")
	val uid: String?,
	@SerializedName("list")
	val dateRecordInfoList: List<DateRecordInfo>?
)
