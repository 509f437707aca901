package com.netease.nimlib.database.plain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.netease.nimlib.database.sqlite.AbstractDatabase;
import com.netease.nimlib.database.sqlite.ColumnDef;
import com.netease.nimlib.log.facade.LogProxy;

import java.util.List;

/** A database file opened with Android's SQLite, unencrypted. */
public class PlainDatabase extends AbstractDatabase {
    private static final String TAG = "db";

    private SQLiteDatabase db;

    /**
     * Opens the file under the app's data directory and brings each table to the version, in one
     * transaction. The key is not used: the file is not encrypted.
     */
    @Override
    public boolean open(Context context, String path, String key, ColumnDef[] columnDefs, int version) {
        try {
            db = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(context, path), null);
            int oldVersion = db.getVersion();
            if (oldVersion != version) {
                db.beginTransaction();
                try {
                    for (ColumnDef def : columnDefs) {
                        List<String> statements = def.getStatements(oldVersion, version);
                        for (String sql : statements) {
                            db.execSQL(sql);
                        }
                    }
                    db.setVersion(version);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            return true;
        } catch (RuntimeException e) {
            LogProxy.logFatal(TAG, "open database " + path + " failed", e);
            if (db != null) {
                db.close();
                db = null;
            }
            return false;
        }
    }

    @Override
    public boolean isOpen() {
        return db != null && db.isOpen();
    }

    @Override
    public boolean inTransaction() {
        return db != null && db.inTransaction();
    }

    @Override
    public boolean isReadOnly() {
        return db == null || db.isReadOnly();
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    @Override
    public long insertOrReplace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    @Override
    public long insertWithConflict(String table, String nullColumnHack, ContentValues values) {
        return db.insertWithOnConflict(table, nullColumnHack, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    @Override
    public long update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    @Override
    public int delete(String table, String whereClause) {
        return db.delete(table, whereClause, null);
    }

    @Override
    public int deleteWithArgs(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    @Override
    public Cursor query(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public Cursor rawQuery(String sql) {
        return db.rawQuery(sql, null);
    }

    @Override
    public void execSql(String sql) {
        db.execSQL(sql);
    }

    @Override
    public void execSqlWithArgs(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    @Override
    public void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    /** SQLite writes each statement through; a checkpoint moves the write-ahead log into the file. */
    @Override
    public void flush() {
        if (isOpen() && !db.inTransaction()) {
            Cursor cursor = db.rawQuery("PRAGMA wal_checkpoint", null);
            cursor.close();
        }
    }

    /** Ends any transaction left open on this thread. */
    @Override
    public void reset() {
        while (db != null && db.inTransaction()) {
            db.endTransaction();
        }
    }

    /** A plain file can be copied once its write-ahead log is checkpointed. */
    @Override
    public boolean isBackupSupported() {
        return isOpen();
    }
}
