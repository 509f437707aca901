/*
 * Room insertion adapter that writes one ReadTaskKey per execution, binding eight parameters in a
 * fixed order that the statement from createQuery must follow. EntityInsertionAdapter handles
 * acquiring, executing and releasing the statement around each bind.
 */
package app.download.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.util.AppUtils;


public final class TaskInsertionAdapter extends EntityInsertionAdapter<Object> {
    @Override 
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Any entity other than a ReadTaskKey throws ClassCastException here, before any parameter
        // is bound.
        ReadTaskKey readTaskKey = (ReadTaskKey) entity;
        String taskId = readTaskKey.taskId;
        if (taskId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskId);
        }
        // Parameters 2 to 6 come from primitive fields and bind as longs with no null branch.
        // priority is an int widened to long, and findByKey reads it back with getInt.
        statement.bindLong(2, readTaskKey.length);
        statement.bindLong(3, readTaskKey.readLength);
        statement.bindLong(4, readTaskKey.time);
        statement.bindLong(5, readTaskKey.retryCount);
        statement.bindLong(6, readTaskKey.priority);
        String extFileName = readTaskKey.extFileName;
        if (extFileName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, extFileName);
        }
        String extraInfo = readTaskKey.extraInfo;
        // The two trailing strings may be null, unlike the numeric fields, and in that case they
        // store SQL NULL at positions 7 and 8.
        if (extraInfo == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, extraInfo);
        }
    }

    @Override 
    public final String createQuery() {
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+DbT,ask-Thr.ead/` (0`ta1sk_2key3`,`4pos5iti6on`7,`l8eng9th`:,`r;ead<y_l=en`>,`t?ime@`,`AretBry_CcouDnt`E,`eFxt_GurlH`,`IextJ_fiKlenLameM`) NVALOUESP (?Q,?,R?,?S,?,T?,?U,?)");
    }

    public TaskInsertionAdapter(RoomDatabase database, int mode) {
        super(database);
    }
}
