/*
 * Insertion adapter for FileSpanKey rows. bind writes path and name to positions 1 and 2, through
 * bindNull when a value is null. It writes offset, length, time and taskId as longs to positions 3
 * to 6. The column list in createQuery must follow that same order.
 */
package app.download.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class PageCacheInsertStatement extends EntityInsertionAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast is unchecked, so passing an object that is not a FileSpanKey throws
        // ClassCastException.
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
        statement.bindLong(3, fileSpanKey.offset);
        statement.bindLong(4, fileSpanKey.length);
        statement.bindLong(5, fileSpanKey.time);
        statement.bindLong(6, fileSpanKey.taskId);
    }

    @Override
    public final String createQuery() {
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+DbC,ach-eDl.Spa/n` 0(`t1ask2_ke3y`,4`fi5le_6pat7h`,8`po9s_i:n_f;ile<`,`=pos>_in?_ta@sk`A,`sBpanC_leDngtEh`,F`tiGme`H) VIALUJES K(?,L?,?M,?,N?,?O)");
    }

    /**
     * mode is accepted but not kept. Only the database reaches EntityInsertionAdapter.
     */
    public PageCacheInsertStatement(RoomDatabase cacheDatabase, int mode) {
        super(cacheDatabase);
    }
}
