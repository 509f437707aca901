/*
 * Holds one record entry: a Long date plus two nullable strings.
 */
package chat.beltevik.videocall.lib_commons.model.withdraw

data class RecordInfo(

	val date: Long?,

	val specie: String?,

	val type: String?
)
