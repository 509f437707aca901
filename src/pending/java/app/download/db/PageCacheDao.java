/*
 * Contract for writing, listing and deleting stored FileSpanKey rows.
 */
package app.download.db;

import java.util.ArrayList;

public interface PageCacheDao {
    void insert(FileSpanKey fileSpanKey);

    void deleteByPath(String path);

    ArrayList getAll();

    void insertAll(FileSpanKey... fileSpanKeys);
}
