/*
 * Stores cached file spans as FileSpanKey rows in a Room database. insert and insertAll each write
 * through insertAdapter in one transaction, which commits only if the adapter call returns
 * normally. deleteByPath binds one value into the shared delete statement. getAll reads every row
 * of the table and maps each one into a FileSpanKey by six column names. The SQL text and the
 * column names pass through AppUtils.stripNoiseChars before use.
 */
package app.download.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.collect.StackLoopHelper;
import app.text.AppUtils;

import android.database.Cursor;

import java.util.ArrayList;

public final class PageCacheDaoImpl implements PageCacheDao {
    public final RoomDatabase database;
    public final PageCacheDeleteStatement deleteStatement;
    /**
     * Insertion adapter that both insert and insertAll write through.
     */
    public final PageCacheInsertStatement insertAdapter;
    public final PageCacheReplaceStatement replaceAdapter;

    /**
     * Both write statements share cacheDatabase but get different modes: 1 for insert, 0 for
     * insert.
     */
    public PageCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PageCacheInsertStatement(database, 1);
        this.replaceAdapter = new PageCacheReplaceStatement(database, 0);
        this.deleteStatement = new PageCacheDeleteStatement(database);
    }

    @Override
    public final void insert(FileSpanKey fileSpanKey) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(fileSpanKey);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteByPath(String path) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        PageCacheDeleteStatement statement = this.deleteStatement;
        // The shared statement is acquired once per call and goes back to its owner in the finally
        // block below.
        SupportSQLiteStatement acquire = statement.acquire();
        if (path == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, path);
        }
        roomDatabase.beginTransaction();
        try {
            // Affected rows are not counted, so a value that matches nothing completes without
            // error.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            statement.release(acquire);
        }
    }

    @Override
    public final ArrayList getAll() {
        // The query has no placeholders, so it takes zero bind arguments and needs no binding.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(AppUtils.stripNoiseChars("SEL$ECT% * &FRO'M D(bCa)che*DlS+pan"), 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // All six indices are resolved before the row loop. A missing name throws there, and
            // the finally block still closes the cursor and releases the query.
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("fil$e_p%ath"));
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("pos$_in%_fi&le"));
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("pos$_in%_ta&sk"));
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("spa$n_l%eng&th"));
            int findColumnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("tim$e"));
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                String string = cursor.isNull(findColumnIndex) ? null : cursor.getString(findColumnIndex);
                // Constructor arguments follow the six resolved columns in order: the two nullable
                // text columns first, then four longs.
                arrayList.add(new FileSpanKey(string, cursor.isNull(findColumnIndex2) ? null : cursor.getString(findColumnIndex2), cursor.getLong(findColumnIndex3), cursor.getLong(findColumnIndex4), cursor.getLong(findColumnIndex5), cursor.getLong(findColumnIndex6)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertAll(FileSpanKey... fileSpanKeys) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The array overload inserts each span in turn inside this one transaction. If any
            // insert throws, none of the batch is committed. An empty array writes nothing and
            // commits.
            this.insertAdapter.insert(fileSpanKeys);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
