/*
 * Base for database backends. It declares the SQL and lifecycle operations that concrete
 * implementations provide, holds one optional listener that dispatchEvent and dispatchEventRange
 * forward to, and builds the on-disk path for an account's database file.
 */
package com.netease.nimlib.database.sqlite;

import app.text.AppUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.netease.nimlib.database.Database;
import com.netease.nimlib.log.console.LogSwitch;

import java.io.File;

/**
 * 数据库操作抽象类
 */
public abstract class AbstractDatabase implements Database {

    private DatabaseListener listener;

    public abstract boolean open(Context context, String path, String version, ColumnDef[] columnDefs, int columnCount);

    public abstract boolean isOpen();

    public abstract void setTransactionSuccessful();

    public abstract long insert(String table, String nullColumnHack, ContentValues values);

    public abstract long insertOrReplace(String table, String nullColumnHack, ContentValues values);

    public abstract long insertWithConflict(String table, String nullColumnHack, ContentValues values);

    public abstract long update(String table, ContentValues values, String whereClause, String[] whereArgs);

    public abstract int delete(String table, String whereClause);

    public abstract int deleteWithArgs(String table, String whereClause, String[] whereArgs);

    public abstract Cursor query(String sql, String[] selectionArgs);

    public abstract Cursor rawQuery(String sql);

    public abstract void execSql(String sql);

    public abstract void execSqlWithArgs(String sql, Object[] bindArgs);

    public abstract void close();

    public abstract void flush();

    public abstract void reset();

    public void setListener(DatabaseListener listener) {
        this.listener = listener;
    }

    /**
     * 事件通知
     */
    public void dispatchEvent(AbstractDatabase database, int len) {
        // Copies the field to a local first, so a setListener(null) between the check and the call
        // cannot cause a null dereference.
        DatabaseListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(database, len);
        }
    }

    public void dispatchEventRange(AbstractDatabase database, int len, int index) {
        DatabaseListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(database, len, index);
        }
    }

    /**
     * The path is the app data directory plus a separator plus accountName, so accountName may
     * carry subdirectories. For example, dataDir /data/data/pkg with accountName a/main.db needs
     * /data/data/pkg/a to exist.
     */
    public static String getDatabasePath(Context context, String accountName) {
        String defaultDBPath =
                context.getApplicationInfo().dataDir + AppUtils.stripNoiseChars("/") + accountName;
        File defaultDB = new File(defaultDBPath);
        // Parent directories are created only when the file itself does not exist yet. The result
        // of mkdirs is not checked.
        if (!defaultDB.exists()) {
            File parent = defaultDB.getParentFile();
            parent.mkdirs();
        }
        // Logs the path only when console logging is switched on.
        if (LogSwitch.isConsoleLogEnabled()) {
            Log.i(AppUtils.stripNoiseChars("db"), AppUtils.stripNoiseChars("rea$dy %to &ope\'n d(b, )pat*h=") + defaultDBPath);
        }
        return defaultDBPath;
    }
}
