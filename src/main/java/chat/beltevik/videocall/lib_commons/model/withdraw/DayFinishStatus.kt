/*
 * Pairs a nullable date string with its status string, collected by FinishStatus.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

data class DayFinishStatus(
	val date: String?,
	val status: String?
)
