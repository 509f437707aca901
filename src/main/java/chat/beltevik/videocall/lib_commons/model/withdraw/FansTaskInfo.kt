/*
 * Holds a nullable name, uid and status string, all kept as plain text.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

data class FansTaskInfo(
	val name: String?,
	val uid: String?,
	val status: String?
)
