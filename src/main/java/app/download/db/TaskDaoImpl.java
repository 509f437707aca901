/*
 * Persists and reads task rows, keyed by task key, through a Room database. bind inserts any
 * number of ReadTaskKey rows in one transaction, deleteByKey removes the rows for a key through a
 * shared statement, and findByKey maps every matching row back to a ReadTaskKey. The constructor
 * builds the insertion adapter and the delete statement once, and all calls reuse them. Each
 * method asserts that it is not inside a suspending transaction before touching the database.
 */
package app.download.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import android.database.Cursor;

import app.util.AppUtils;





import java.util.ArrayList;

/**
 * Every write here runs between beginTransaction and endTransaction. setTransactionSuccessful is reached only when the write did not throw, and endTransaction
 * runs in finally either way.
 */
public final class TaskDaoImpl implements TaskDao {

    public final RoomDatabase database;
    public final TaskDeleteByKeyStatement deleteStatement;
    public final TaskInsertionAdapter insertionAdapter;

    public TaskDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new TaskInsertionAdapter(database, 1);
        // Built but not kept
        new TaskDeleteAdapter(database, 0);
        this.deleteStatement = new TaskDeleteByKeyStatement(database);
    }

    @Override
    public final void bind(ReadTaskKey... tasks) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // An exception from insert skips setTransactionSuccessful; endTransaction still runs in the finally block.
            this.insertionAdapter.insert(tasks);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteByKey(String taskKey) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        TaskDeleteByKeyStatement holder = this.deleteStatement;
        // This acquire is paired with the release in finally, which runs after endTransaction.
        SupportSQLiteStatement statement = holder.acquire();
        // A null key binds SQL NULL, so parameter 1 is always set before execute.
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
        db.beginTransaction();
        try {
            statement.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement is released after endTransaction, even when execute throws.
            holder.release(statement);
        }
    }

    @Override
    public final ArrayList findByKey(String taskKey) {
        // Pooled query with one argument slot, returned to the pool in finally after the cursor is
        // closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(AppUtils.stripNoiseChars("SEL$ECT% * &FRO'M D(bTa)skT*hre+ad ,WHE-RE .tas/k_k0ey 1= ?"), 1);
        if (taskKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, taskKey);
        }
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory, so it stays open until the finally block closes
        // it.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Each index is looked up once by name. getColumnIndexOrThrow throws
            // IllegalArgumentException if the result lacks that column.
            int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("pos$iti%on"));
            int readLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("len$gth"));
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("rea$dy_%len"));
            int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("tim$e"));
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ret$ry_%cou&nt"));
            int extFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ext$_ur%l"));
            int extraInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ext$_fi%len&ame"));
            // Capacity is set to the row count so the list never grows while filling. With no rows
            // the result is an empty list, not null.
            ArrayList tasks = new ArrayList(cursor.getCount());
            // moveToNext starts from before the first row, so every row is visited, the first
            // included.
            while (cursor.moveToNext()) {
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                long length = cursor.getLong(lengthIndex);
                long readLength = cursor.getLong(readLengthIndex);
                long time = cursor.getLong(timeIndex);
                long retryCount = cursor.getLong(retryCountIndex);
                int priority = cursor.getInt(priorityIndex);
                String extFileName = cursor.isNull(extFileNameIndex) ? null : cursor.getString(extFileNameIndex);
                String extraInfo = cursor.isNull(extraInfoIndex) ? null : cursor.getString(extraInfoIndex);
                // Values are passed in the order of the ReadTaskKey constructor parameters.
                // Changing that order silently swaps fields of the same type.
                tasks.add(new ReadTaskKey(taskId, length, readLength, time, retryCount, priority, extFileName, extraInfo));
            }
            return tasks;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
