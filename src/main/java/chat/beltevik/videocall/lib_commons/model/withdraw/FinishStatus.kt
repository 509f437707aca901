/*
 * Wraps a nullable list of DayFinishStatus entries, one per date.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

data class FinishStatus(
	val list: List<DayFinishStatus>?
)
