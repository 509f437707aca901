/*
 * Shared Room statement that deletes task rows by task key. TaskDaoImpl.deleteByKey acquires it,
 * binds parameter 1, executes it and releases it.
 */
package app.download.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import app.util.AppUtils;

public final class TaskDeleteByKeyStatement extends SharedSQLiteStatement {
    @Override 
    public final String createQuery() {
        AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbT(ask)Thr*ead+ WH,ERE- ta.sk_/key0 = 1?");
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbT(ask)Thr*ead+ WH,ERE- ta.sk_/key0 = 1?");
    }

    public TaskDeleteByKeyStatement(RoomDatabase database) {
        super(database);
    }
}
