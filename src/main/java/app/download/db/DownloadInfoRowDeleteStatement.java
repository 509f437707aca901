/*
 * Shared Room statement with one parameter, which DownloadInfoDeleterImpl.deleteByKey acquires,
 * binds and releases on each call. createQuery returns its SQL once AppUtils.stripNoiseChars has
 * removed its noise characters.
 */
package app.download.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class DownloadInfoRowDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbB(tRe)sum*eDa+ta ,WHE-RE .tas/k_k0ey 1= ?");
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbB(tRe)sum*eDa+ta ,WHE-RE .tas/k_k0ey 1= ?");
    }

    public DownloadInfoRowDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
