/*
 * Binds a MusicInfo for the update that MusicInfoDaoImpl.updateOne runs: the six fields in order,
 * then the id again as a seventh value.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.StringDecoder;


import chat.beltevik.videocall.lib_commons.model.MusicInfo;

public final class MusicInfoReplaceUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public MusicInfoReplaceUpdateAdapter(final RoomDatabase roomDatabase, final int i) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return StringDecoder.stripNoiseChars("UPD$ATE% OR& RE'PLA(CE )`mu*sic+_in,fo`- SE.T `/id`0 = 1?,`2pat3h` 4= ?5,`n6ame7` =8 ?,9`si:ze`; = <?,`=dur>ati?on`@ = A?,`BinvCaliDd` E= ?F WHGEREH `iId` J= ?");
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final MusicInfo musicInfo = (MusicInfo) o;
        supportSQLiteStatement.bindLong(1, musicInfo.getId());
        if (musicInfo.getPath() == null) {
            // A null path or name is bound as SQL NULL, so each index from 1 to 7 is always set.
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, musicInfo.getPath());
        }
        if (musicInfo.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, musicInfo.getName());
        }
        supportSQLiteStatement.bindLong(4, musicInfo.getSize());
        supportSQLiteStatement.bindLong(5, musicInfo.getDuration());
        // true is bound as 1 and false as 0.
        supportSQLiteStatement.bindLong(6, (long)(musicInfo.getInvalid() ? 1 : 0));
        // The id is bound twice, at 1 and at 7; if the statement from createQuery changes its
        // placeholder count, these indexes must change with it.
        supportSQLiteStatement.bindLong(7, musicInfo.getId());
    }
}
