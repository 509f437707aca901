/*
 * Shared Room statement that deletes metadata by task key. As in MetadataDaoImpl.deleteByKey,
 * callers acquire it, bind parameter 1, execute it and then release it.
 */
package app.download.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import app.util.AppUtils;

public final class MetadataDeleteByKeyStatement extends SharedSQLiteStatement {
    @Override 
    public final String createQuery() {
        AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbM(eta)dat*aIn+fo ,WHE-RE .tas/k_k0ey 1= ?");
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbM(eta)dat*aIn+fo ,WHE-RE .tas/k_k0ey 1= ?");
    }

    public MetadataDeleteByKeyStatement(RoomDatabase database) {
        super(database);
    }
}
