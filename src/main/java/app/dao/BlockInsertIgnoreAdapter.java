/*
 * Binds exactly as BlockInsertAdapter does, rankTime at index 1 and uid at index 2 with SQL NULL
 * for missing values; only the literal given to AppUtils.stripNoiseChars differs.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

public final class BlockInsertIgnoreAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        BlockDBInfo blockDBInfo = (BlockDBInfo) obj;
        if (blockDBInfo.getRankTime() == null) {
            statement.bindNull(1);
        } else {
            // A null rankTime takes the bindNull branch above, so intValue is only called on a
            // non-null Integer.
            statement.bindLong(1, blockDBInfo.getRankTime().intValue());
        }
        if (blockDBInfo.getUid() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, blockDBInfo.getUid());
        }
    }

    @Override
    public final String createQuery()
    {
        return AppUtils.stripNoiseChars("INS$ERT% OR& IG'NOR(E I)NTO* `b+loc,k_u-ser.` (/`ra0nkT1ime2`,`3uid4`) 5VAL6UES7 (?8,?)");
    }

    public BlockInsertIgnoreAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
