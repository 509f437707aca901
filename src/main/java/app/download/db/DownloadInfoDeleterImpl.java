/*
 * Deletes rows by one key. The constructor builds a DownloadInfoRowDeleteStatement on the given
 * database. deleteByKey acquires that statement, binds the key to parameter 1 (null through
 * bindNull) and runs it in a transaction. The transaction commits only if executeUpdateDelete
 * returns normally. The statement is released in finally after endTransaction.
 */
package app.download.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.beltevik.lib.downloader.db.DownloadDatabase;

public final class DownloadInfoDeleterImpl implements DownloadInfoDeleter {
    public final RoomDatabase database;
    /**
     * The one shared statement that every deleteByKey call acquires and releases.
     */
    public final DownloadInfoRowDeleteStatement deleteStatement;

    public DownloadInfoDeleterImpl(DownloadDatabase database) {
        this.database = database;
        // Created for its side effects only; the instance is not kept.
        new ResumeDataInsertionAdapter(database, 1);
        this.deleteStatement = new DownloadInfoRowDeleteStatement(database);
    }

    @Override // app.download.db.DownloadInfoDeleter
    public final void deleteByKey(String key) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        DownloadInfoRowDeleteStatement statement = this.deleteStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        if (key == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, key);
        }
        roomDatabase.beginTransaction();
        try {
            // A key that matches no row is not an error, because the affected-row count is
            // ignored.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            statement.release(acquire);
        }
    }
}
