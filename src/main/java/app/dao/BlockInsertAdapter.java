/*
 * Maps a BlockDBInfo onto two parameters, rankTime at index 1 and uid at index 2, each bound as
 * SQL NULL when its getter returns null. BlockDaoImpl keeps one instance, which
 * BlockInsertCallable reuses for every element.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.BlockDBInfo;

public final class BlockInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        BlockDBInfo blockDBInfo = (BlockDBInfo) obj;
        if (blockDBInfo.getRankTime() == null) {
            statement.bindNull(1);
        } else {
            // intValue unboxes the Integer and bindLong widens it without loss, so a rankTime of
            // 1700 is stored as 1700.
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
        return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+blo,ck_-use.r` /(`r0ank1Tim2e`,3`ui4d`)5 VA6LUE7S (8?,?9)");
    }

    public BlockInsertAdapter(RoomDatabase database, int i) {
        super(database);
    }
}
