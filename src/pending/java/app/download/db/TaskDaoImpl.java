package app.download.db;

import app.call.tasks.o7;
import androidx.room.RoomDatabase;

import android.database.Cursor;

import app.util.AppUtils;

import cursorutil.CursorHelper;

import dbquery.QueryFactory;

import dbstatement.SqlStatement;

import dbutil.QueryRunner;

import java.util.ArrayList;

/**
 * Every write here runs between aM and bz. fA is reached only when the write did not throw, and bz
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
        db.n();
        db.aM();
        try {
            // An exception from insertAll skips fA; bz still runs in the finally block.
            this.insertionAdapter.insertAll(tasks);
            db.fA();
        } finally {
            db.bz();
        }
    }

    @Override
    public final void deleteByKey(String taskKey) {
        RoomDatabase db = this.database;
        db.n();
        TaskDeleteByKeyStatement holder = this.deleteStatement;
        // This acquire is paired with the release in finally, which runs after bz.
        SqlStatement statement = holder.acquire();
        // A null key is bound as SQL NULL; bindString never receives null.
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
        db.aM();
        try {
            statement.execute();
            db.fA();
        } finally {
            db.bz();
            holder.release(statement);
        }
    }

    @Override
    public final ArrayList findByKey(String taskKey) {
        o7 query = QueryFactory.create("SEL$ECT% * &FRO'M D(bTa)skT*hre+ad ,WHE-RE .tas/k_k0ey 1= ?", "SEL$ECT% * &FRO'M D(bTa)skT*hre+ad ,WHE-RE .tas/k_k0ey 1= ?", 1);
        if (taskKey == null) {
            query.wv(1);
        } else {
            query.jV(1, taskKey);
        }
        RoomDatabase db = this.database;
        db.n();
        Cursor cursor = QueryRunner.queryWritable(db, query);
        try {
            // Each column index is looked up by name once, before the loop, not per row.
            int taskIdIndex = CursorHelper.findColumnIndex(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int lengthIndex = CursorHelper.findColumnIndex(cursor, AppUtils.stripNoiseChars("pos$iti%on"));
            int readLengthIndex = CursorHelper.findColumnIndex(cursor, AppUtils.stripNoiseChars("len$gth"));
            int timeIndex = CursorHelper.findColumnIndex(cursor, AppUtils.stripNoiseChars("rea$dy_%len"));
            int retryCountIndex = CursorHelper.findColumnIndex(cursor, AppUtils.stripNoiseChars("tim$e"));
            int priorityIndex = CursorHelper.findColumnIndex(cursor, AppUtils.stripNoiseChars("ret$ry_%cou&nt"));
            int extFileNameIndex = CursorHelper.findColumnIndex(cursor, AppUtils.stripNoiseChars("ext$_ur%l"));
            int extraInfoIndex = CursorHelper.findColumnIndex(cursor, AppUtils.stripNoiseChars("ext$_fi%len&ame"));
            // Sized from getCount(). With no matching rows the empty list is returned.
            ArrayList tasks = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the three text columns are null-checked; the numeric ones are read
                // directly.
                String taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                long length = cursor.getLong(lengthIndex);
                long readLength = cursor.getLong(readLengthIndex);
                long time = cursor.getLong(timeIndex);
                long retryCount = cursor.getLong(retryCountIndex);
                int priority = cursor.getInt(priorityIndex);
                String extFileName = cursor.isNull(extFileNameIndex) ? null : cursor.getString(extFileNameIndex);
                String extraInfo = cursor.isNull(extraInfoIndex) ? null : cursor.getString(extraInfoIndex);
                // Argument order must match the ReadTaskKey constructor's parameter order.
                tasks.add(new ReadTaskKey(taskId, length, readLength, time, retryCount, priority, extFileName, extraInfo));
            }
            return tasks;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
