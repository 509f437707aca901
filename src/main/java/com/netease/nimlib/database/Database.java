package com.netease.nimlib.database;

/**
 * A database of the SDK: transactions, and the hooks of the file backup. A database that can be
 * backed up says so through isBackupSupported and takes the hooks; the defaults back up nothing.
 */
public interface Database {
    boolean inTransaction();

    boolean isReadOnly();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    /** Writes what is pending to the file. */
    void flush();

    default boolean isBackupSupported() {
        return false;
    }

    /** Called before the file is copied: pending writes go to the file first. */
    default void prepareForBackup() {
        flush();
    }

    /** Called when the copy is done. */
    default void onBackupFinished() {
        flush();
    }

    /** Whether onBackupFinished is called after a backup. */
    default boolean isCallbackRequired() {
        return false;
    }
}
