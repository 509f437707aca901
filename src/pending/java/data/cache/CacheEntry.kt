package data.cache

/**
 * One row of the statistics database's LocalCache table: a serialized batch of log events waiting
 * to be uploaded. [timeIndex] (time_index, the primary key) is when the batch was stored, in
 * milliseconds; [dataJson] (data_json) the serialized events; [priority] the batch's priority.
 */
data class CacheEntry(
    val timeIndex: Long,
    val dataJson: String?,
    val priority: Int
)
