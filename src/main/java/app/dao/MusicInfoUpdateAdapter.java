/*
 * Binds a MusicInfo for the update that MusicInfoDaoImpl.update runs, with the same seven-value
 * layout as MusicInfoReplaceUpdateAdapter but its own statement text.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.StringDecoder;


import chat.beltevik.videocall.lib_commons.model.MusicInfo;

public final class MusicInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public MusicInfoUpdateAdapter(final RoomDatabase roomDatabase, final int i) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return StringDecoder.stripNoiseChars("UPD$ATE% OR& AB'ORT( `m)usi*c_i+nfo,` S-ET .`id/` =0 ?,1`pa2th`3 = 4?,`5nam6e` 7= ?8,`s9ize:` =; ?,<`du=rat>ion?` =@ ?,A`inBvalCid`D = E? WFHERGE `Hid`I = J?");
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final MusicInfo musicInfo = (MusicInfo) o;
        supportSQLiteStatement.bindLong(1, musicInfo.getId());
        if (musicInfo.getPath() == null) {
            // A null path or name is bound as SQL NULL rather than left unbound.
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
        supportSQLiteStatement.bindLong(6, (long)(musicInfo.getInvalid()  ? 1 : 0));
        // The id is bound twice, at 1 and at 7; the indexes have to follow the placeholder count
        // of createQuery's statement.
        supportSQLiteStatement.bindLong(7, musicInfo.getId());
    }
}
