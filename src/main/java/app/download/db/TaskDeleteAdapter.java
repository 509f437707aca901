/*
 * Room deletion adapter for ReadTaskKey rows. It binds three parameters in order: the task id, the
 * length field and extFileName. Nullable strings go through bindNull, and the long binds directly.
 */
package app.download.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.util.AppUtils;


public final class TaskDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override 
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ReadTaskKey readTaskKey = (ReadTaskKey) entity;
        String taskId = readTaskKey.taskId;
        if (taskId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskId);
        }
        // Parameter 2 takes length and parameter 3 takes extFileName, so the three placeholders in
        // createQuery's statement must appear in that order.
        statement.bindLong(2, readTaskKey.length);
        String extFileName = readTaskKey.extFileName;
        if (extFileName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, extFileName);
        }
    }

    @Override 
    public final String createQuery() {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`Db(Tas)kTh*rea+d` ,WHE-RE .`ta/sk_0key1` =2 ? 3AND4 `p5osi6tio7n` 8= ?9 AN:D `;ext<_ur=l` >= ?");
    }

    public TaskDeleteAdapter(RoomDatabase database, int mode) {
        super(database);
    }
}
