package app.download.db;

import app.call.tasks.DatabaseHolder;
import androidx.room.RoomDatabase;

import app.util.AppUtils;

/**
 * MetadataDaoImpl keeps one of these; each deleteByKey acquires a statement and releases it
 * afterwards.
 */
public final class MetadataDeleteByKeyStatement extends DatabaseHolder {
    @Override // app.call.tasks.DatabaseHolder
    public final String createSql() {
        AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbM(eta)dat*aIn+fo ,WHE-RE .tas/k_k0ey 1= ?");
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbM(eta)dat*aIn+fo ,WHE-RE .tas/k_k0ey 1= ?");
    }

    public MetadataDeleteByKeyStatement(RoomDatabase database) {
        super(database);
    }
}
