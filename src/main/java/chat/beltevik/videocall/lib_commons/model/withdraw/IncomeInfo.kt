/*
 * Holds one income entry whose fields may all be null.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Gson fills incomeType from the JSON key income_type.
 */
data class IncomeInfo(

	val date: Long?,

	val amount: String?,

	@field:SerializedName("income_type")
	val incomeType: String?
)
