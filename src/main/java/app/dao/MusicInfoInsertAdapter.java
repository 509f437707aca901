/*
 * Binds six MusicInfo fields (id, path, name, size, duration, invalid) to the statement from
 * createQuery; MusicInfoDaoImpl routes insert and both insertAll overloads through this adapter.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.StringDecoder;


import chat.beltevik.videocall.lib_commons.model.MusicInfo;

public final class MusicInfoInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * The int argument is ignored; only the database reaches the superclass.
     */
    public MusicInfoInsertAdapter(final RoomDatabase roomDatabase, final int i) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return StringDecoder.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+mus,ic_-inf.o` /(`i0d`,1`pa2th`3,`n4ame5`,`6siz7e`,8`du9rat:ion;`,`<inv=ali>d`)? VA@LUEAS (B?,?C,?,D?,?E,?)");
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final MusicInfo musicInfo = (MusicInfo) o;
        supportSQLiteStatement.bindLong(1, musicInfo.getId());
        // A null path or name is bound as SQL NULL rather than skipped, so every index is always
        // set.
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
        // true is stored as 1 and false as 0, which getAll turns back into a boolean with != 0.
        supportSQLiteStatement.bindLong(6, (long)(musicInfo.getInvalid() ? 1 : 0));
    }
}
