/*
 * Room deletion adapter that binds a MetadataInfo's task key as the single parameter of its delete
 * statement. A null key binds SQL NULL.
 */
package app.download.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.util.AppUtils;


public final class MetadataDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    @Override 
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast means any entity other than a MetadataInfo throws ClassCastException before
        // anything is bound.
        String taskKey = ((MetadataInfo) entity).taskKey;
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
    }

    @Override 
    public final String createQuery() {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`Db(Met)ada*taI+nfo,` W-HER.E `/tas0k_k1ey`2 = 3?");
    }

    public MetadataDeleteAdapter(RoomDatabase database, int mode) {
        super(database);
    }
}
