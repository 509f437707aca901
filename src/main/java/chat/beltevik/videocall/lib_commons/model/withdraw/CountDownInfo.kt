/*
 * Wraps one nullable countdown value held as a Long.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

data class CountDownInfo(
	val countDown: Long?
)
