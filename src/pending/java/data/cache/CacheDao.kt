package data.cache

/**
 * The statistics database's access to its LocalCache table (StatisticsDataBase.getDao). Every
 * call runs on the caller's thread, inside StatisticsDataBase.execute.
 */
interface CacheDao {
    /** Stores [entry], replacing a stored entry with the same time index. */
    fun insert(entry: CacheEntry)

    /** Stores every entry of [entries], as [insert] does, in one transaction. */
    fun insertEntries(entries: List<CacheEntry>)

    /** At most [limit] stored entries, oldest first. */
    fun getEntries(limit: Int): List<CacheEntry>

    /** Deletes the entries stored before [time] (milliseconds) and answers how many there were. */
    fun deleteOlderThan(time: Long): Int

    /** Deletes the stored entry with [entry]'s time index, once it has been uploaded. */
    fun delete(entry: CacheEntry)
}
