package com.netease.nimlib.database.encrypt;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.netease.nimlib.database.sqlite.AbstractDatabase;
import com.netease.nimlib.database.sqlite.ColumnDef;
import com.netease.nimlib.log.facade.LogProxy;

/**
 * An encrypted database file. Stand-in: this build has no SQLCipher library, so an encrypted
 * file can't be opened; open fails and every other operation finds the database closed.
 */
public class EncryptedDatabase extends AbstractDatabase {

    @Override
    public boolean open(Context context, String path, String key, ColumnDef[] columnDefs, int version) {
        LogProxy.logInfo("db", "encrypted database " + path + " can't be opened: no SQLCipher in this build");
        return false;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public boolean inTransaction() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    private static IllegalStateException closed() {
        return new IllegalStateException("encrypted database is not open");
    }

    @Override
    public void beginTransaction() {
        throw closed();
    }

    @Override
    public void setTransactionSuccessful() {
        throw closed();
    }

    @Override
    public void endTransaction() {
        throw closed();
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        throw closed();
    }

    @Override
    public long insertOrReplace(String table, String nullColumnHack, ContentValues values) {
        throw closed();
    }

    @Override
    public long insertWithConflict(String table, String nullColumnHack, ContentValues values) {
        throw closed();
    }

    @Override
    public long update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        throw closed();
    }

    @Override
    public int delete(String table, String whereClause) {
        throw closed();
    }

    @Override
    public int deleteWithArgs(String table, String whereClause, String[] whereArgs) {
        throw closed();
    }

    @Override
    public Cursor query(String sql, String[] selectionArgs) {
        throw closed();
    }

    @Override
    public Cursor rawQuery(String sql) {
        throw closed();
    }

    @Override
    public void execSql(String sql) {
        throw closed();
    }

    @Override
    public void execSqlWithArgs(String sql, Object[] bindArgs) {
        throw closed();
    }

    @Override
    public void close() {
        LogProxy.logVerbose("db", "encrypted database was never open");
    }

    @Override
    public void flush() {
        LogProxy.logVerbose("db", "encrypted database has nothing to flush");
    }

    @Override
    public void reset() {
        LogProxy.logVerbose("db", "encrypted database has nothing to reset");
    }
}
