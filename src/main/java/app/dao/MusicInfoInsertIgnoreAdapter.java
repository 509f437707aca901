/*
 * Binds the same six MusicInfo fields, in the same order, as MusicInfoInsertAdapter, but against
 * its own statement text. A change to MusicInfo's stored fields has to be made in both adapters.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.StringDecoder;


import chat.beltevik.videocall.lib_commons.model.MusicInfo;

public final class MusicInfoInsertIgnoreAdapter extends EntityInsertionAdapter<Object> {
    public MusicInfoInsertIgnoreAdapter(final RoomDatabase roomDatabase, final int i) {
        // The int argument is ignored; only the database reaches the superclass.
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return StringDecoder.stripNoiseChars("INS$ERT% OR& IG'NOR(E I)NTO* `m+usi,c_i-nfo.` (/`id0`,`1pat2h`,3`na4me`5,`s6ize7`,`8dur9ati:on`;,`i<nva=lid>`) ?VAL@UESA (?B,?,C?,?D,?,E?)");
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final MusicInfo musicInfo = (MusicInfo) o;
        supportSQLiteStatement.bindLong(1, musicInfo.getId());
        // A null path or name becomes SQL NULL, so each of the six indexes is always bound.
        if (musicInfo.getPath() == null) {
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
    }
}
