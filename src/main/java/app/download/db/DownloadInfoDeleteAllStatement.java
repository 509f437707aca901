/*
 * Shared Room statement with one parameter, which DownloadInfoDaoImpl.deleteByKey binds a key
 * into. createQuery returns the stored SQL once AppUtils.stripNoiseChars has removed its noise
 * characters.
 */
package app.download.db;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class DownloadInfoDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbD(own)loa*dIn+fo ,WHE-RE .tas/k_k0ey 1= ?");
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM 'DbD(own)loa*dIn+fo ,WHE-RE .tas/k_k0ey 1= ?");
    }

    public DownloadInfoDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
