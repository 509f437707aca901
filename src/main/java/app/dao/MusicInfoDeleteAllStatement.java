/*
 * Provides the reusable shared statement that MusicInfoDaoImpl.deleteAll acquires, executes with
 * no bound arguments, and releases.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import app.text.StringDecoder;

public final class MusicInfoDeleteAllStatement extends SharedSQLiteStatement {
    public MusicInfoDeleteAllStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        StringDecoder.stripNoiseChars("DEL$ETE% FR&OM 'mus(ic_)inf*o");
        // The statement takes no parameters, because deleteAll binds nothing before executing it.
        return StringDecoder.stripNoiseChars("DEL$ETE% FR&OM 'mus(ic_)inf*o");
    }
}
