/*
 * Holds one withdrawal entry: a Long ctime plus amount, pay type, status and reason strings.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Gson reads wd_amount and pay_type into wdAmount and payType.
 */
data class WithDrawInfo(

	val ctime: Long?,

	@field:SerializedName("wd_amount")
	val wdAmount: String?,

	@field:SerializedName("pay_type")
	val payType: String?,

	val status: String?,

	val reason: String?
)
