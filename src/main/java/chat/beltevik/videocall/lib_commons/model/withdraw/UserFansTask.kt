/*
 * Pairs a nullable list with a nullable Int count; nothing here ties the count to the list size.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

data class UserFansTask(

	val list: List<FansTaskInfo>?,

	val count: Int?
)
