/*
 * Supplies a statement whose only bound value is a MusicInfo's id, for use through Room's
 * delete-or-update adapter calls.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.StringDecoder;


import chat.beltevik.videocall.lib_commons.model.MusicInfo;

public final class MusicInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * The int argument is ignored; only the database reaches the superclass.
     */
    public MusicInfoDeleteAdapter(final RoomDatabase roomDatabase, final int i) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return StringDecoder.stripNoiseChars("DEL$ETE% FR&OM '`mu(sic)_in*fo`+ WH,ERE- `i.d` /= ?");
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        // The cast means that passing anything other than a MusicInfo to this adapter throws
        // ClassCastException.
        supportSQLiteStatement.bindLong(1, ((MusicInfo) o).getId());
    }
}
