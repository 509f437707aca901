/*
 * Maps CacheEntry objects to LocalCache rows through Room's low-level SQLite API, binding entries
 * into statements and reading cursor rows back into entries. Both inserts share insertRow and both
 * deletes share deleteWhere. Every write is begin, mark successful, end, so an exception leaves
 * the transaction unmarked and it rolls back.
 */
package data.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * CacheDao over the LocalCache table that StatisticsDataBase_Impl creates (time_index INTEGER
 * primary key, data_json TEXT, priority INTEGER). Writes run in a transaction; every value is
 * bound as a parameter.
 */
public final class CacheDaoImpl implements CacheDao {
    private final RoomDatabase database;

    public CacheDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insert(CacheEntry entry) {
        // Throws when the thread is inside a suspending Room transaction, where these blocking
        // calls must not run.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertRow(entry);
            database.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful did not run, ending the transaction rolls the row back.
            database.endTransaction();
        }
    }

    @Override
    public void insertEntries(List<CacheEntry> entries) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One failing row throws out of the loop, so the whole list rolls back; an empty list
            // changes nothing.
            for (CacheEntry entry : entries) {
                insertRow(entry);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void insertRow(CacheEntry entry) {
        // A new statement is compiled for every row, so a list of n entries compiles n statements.
        SupportSQLiteStatement statement = database.compileStatement(
                "INSERT OR REPLACE INTO `LocalCache` (`time_index`,`data_json`,`priority`) VALUES (?,?,?)");
        statement.bindLong(1, entry.getTimeIndex());
        // A null JSON is stored as SQL NULL, which getEntries reads back as null.
        if (entry.getDataJson() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entry.getDataJson());
        }
        statement.bindLong(3, entry.getPriority());
        statement.executeInsert();
    }

    @Override
    public List<CacheEntry> getEntries(int limit) {
        // A pooled query with one argument slot; it must be released after use, which the finally
        // block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `LocalCache` ORDER BY `time_index` ASC LIMIT ?", 1);
        query.bindLong(1, limit);
        database.assertNotSuspendingTransaction();
        // With false, the cursor is read directly instead of first being copied into memory.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_index");
            int dataJson = CursorUtil.getColumnIndexOrThrow(cursor, "data_json");
            int priority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            List<CacheEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                entries.add(new CacheEntry(cursor.getLong(timeIndex),
                        cursor.isNull(dataJson) ? null : cursor.getString(dataJson), cursor.getInt(priority)));
            }
            return entries;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int deleteOlderThan(long time) {
        return deleteWhere("DELETE FROM `LocalCache` WHERE `time_index` < ?", time);
    }

    @Override
    public void delete(CacheEntry entry) {
        deleteWhere("DELETE FROM `LocalCache` WHERE `time_index` = ?", entry.getTimeIndex());
    }

    private int deleteWhere(String sql, long timeIndex) {
        database.assertNotSuspendingTransaction();
        // The statement is compiled and bound before the transaction begins; executeUpdateDelete
        // answers the number of rows removed, for example 3 when three entries are older than
        // time.
        SupportSQLiteStatement statement = database.compileStatement(sql);
        statement.bindLong(1, timeIndex);
        database.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }
}
