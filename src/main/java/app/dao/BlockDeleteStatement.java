/*
 * Binds a BlockDBInfo's uid at index 1, as SQL NULL when absent, for a delete-or-update statement
 * whose text createQuery gets from AppUtils.stripNoiseChars.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

public final class BlockDeleteStatement extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The adapter is typed to Object, so any argument other than BlockDBInfo fails here with
        // ClassCastException.
        BlockDBInfo blockDBInfo = (BlockDBInfo) obj;
        if (blockDBInfo.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, blockDBInfo.getUid());
        }
    }

    @Override
    public final String createQuery()
    {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`bl(ock)_us*er`+ WH,ERE- `u.id`/ = 0?");
    }

    public BlockDeleteStatement(RoomDatabase database, int i) {
        super(database);
    }
}
