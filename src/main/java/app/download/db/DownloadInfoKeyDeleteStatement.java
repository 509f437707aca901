/*
 * Deletion adapter for a single DownloadInfo. bind puts the record's downloadUrl, or null, into
 * parameter 1 of the delete SQL. createQuery returns that SQL once AppUtils.stripNoiseChars has
 * removed its noise characters.
 */
package app.download.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.text.AppUtils;

public final class DownloadInfoKeyDeleteStatement extends EntityDeletionOrUpdateAdapter<Object> {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast is unchecked: any object that is not a DownloadInfo throws ClassCastException
        // here.
        String downloadUrl = ((DownloadInfo) obj).downloadUrl;
        if (downloadUrl == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, downloadUrl);
        }
    }

    @Override
    public final String createQuery() {
        return AppUtils.stripNoiseChars("DEL$ETE% FR&OM '`Db(Dow)nlo*adI+nfo,` W-HER.E `/tas0k_k1ey`2 = 3?");
    }

    /**
     * mode is accepted but not stored. Only the database reaches the superclass.
     */
    public DownloadInfoKeyDeleteStatement(RoomDatabase downloadDatabase, int mode) {
        super(downloadDatabase);
    }
}
