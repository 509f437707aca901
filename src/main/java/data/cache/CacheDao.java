package data.cache;

import java.util.List;

/**
 * The statistics database's access to its LocalCache table (StatisticsDataBase.getDao). Every
 * call runs on the caller's thread, inside StatisticsDataBase.execute.
 */
public interface CacheDao {
    /** Stores the entry, replacing a stored entry with the same time index. */
    void insert(CacheEntry entry);

    /** Stores every entry, as insert does, in one transaction. */
    void insertEntries(List<CacheEntry> entries);

    /** At most limit stored entries, oldest first. */
    List<CacheEntry> getEntries(int limit);

    /** Deletes the entries stored before time (milliseconds) and answers how many there were. */
    int deleteOlderThan(long time);

    /** Deletes the stored entry with this entry's time index, once it has been uploaded. */
    void delete(CacheEntry entry);
}
