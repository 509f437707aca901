package app.download.db;

import java.util.ArrayList;

/**
 * getAll returns a raw ArrayList holding one FileSpanKey per row.
 */
public interface PageCacheDao {
    void insert(FileSpanKey fileSpanKey);

    void deleteByPath(String path);

    ArrayList getAll();

    void insertAll(FileSpanKey... fileSpanKeys);

    /** The rows of one cache key (deleteByPath's statement deletes by task key), as the cache manager clears a key's spans. */
    default void deleteByKey(String key) {
        deleteByPath(key);
    }

    /**
     * A stored span that can no longer be read, as the cache restore drops it: its key's rows
     * (GUESS: the row's path is its key column, the only column the delete statement selects by).
     */
    default void delete(FileSpanKey fileSpanKey) {
        deleteByPath(fileSpanKey.path);
    }
}
