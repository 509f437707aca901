package app.dao;

import app.call.tasks.DatabaseHolder;
import androidx.room.RoomDatabase;
import app.text.StringDecoder;

public final class MusicInfoDeleteAllStatement extends DatabaseHolder {
    public MusicInfoDeleteAllStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * This statement has no parameters, so callers acquire it, execute it and release it without
     * binding.
     */
    @Override
    public final String createQuery() {
        StringDecoder.stripNoiseChars("DEL$ETE% FR&OM 'mus(ic_)inf*o");
        return StringDecoder.stripNoiseChars("DEL$ETE% FR&OM 'mus(ic_)inf*o");
    }
}
