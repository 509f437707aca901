/*
 * Deletion-or-update adapter for FileSpanKey. bind fills three parameters, path, name and offset,
 * at positions 1 to 3. The SQL from createQuery must take them in that order.
 */
package app.download.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class PageCacheReplaceStatement extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        FileSpanKey fileSpanKey = (FileSpanKey) obj;
        String path = fileSpanKey.path;
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        String name = fileSpanKey.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        // Only three of the span's fields are bound. length, time and taskId take no part in this
        // statement.
        statement.bindLong(3, fileSpanKey.offset);
    }

    @Override
    public final String createQuery() {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`Db(Cac)heD*lSp+an`, WH-ERE. `t/ask0_ke1y` 2= ?3 AN4D `5fil6e_p7ath8` =9 ? :AND; `p<os_=in_>fil?e` @= ?");
    }

    /**
     * PageCacheDaoImpl builds it with mode 0.
     */
    public PageCacheReplaceStatement(RoomDatabase cacheDatabase, int mode) {
        super(cacheDatabase);
    }
}
