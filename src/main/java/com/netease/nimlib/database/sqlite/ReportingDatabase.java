/*
 * Decorator around another AbstractDatabase that times data operations through DatabaseReporter.
 * Each traced call starts an event keyed by the database path, delegates, then stops the event
 * with the encryption flag. Transaction control, close, flush, reset and listener registration are
 * forwarded without tracing. open must run first, because it records the path and whether the
 * delegate is an EncryptedDatabase, and every later trace event uses both. Static helpers at the
 * end turn null into an empty value.
 */
package com.netease.nimlib.database.sqlite;

import app.text.AppUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import gift.GiftUiState;

import app.media2.MediaDispatcher;

import com.google.android.exoplayer2.Fl_2;
import com.netease.nimlib.database.encrypt.EncryptedDatabase;
import com.netease.nimlib.report.DatabaseReporter;
import com.netease.nimlib.report.model.DatabaseTraceEvent;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.util.ArrayHelper;

/**
 * 数据库性能监控代理
 */
public class ReportingDatabase extends AbstractDatabase {

    /**
     * Optional label read back via getTag. The tagged flag records which constructor was used, so
     * a null tag passed to the two-argument constructor still sets tagged to true.
     */
    private final String tag;

    private final boolean tagged;

    private final AbstractDatabase delegate;

    /**
     * Set in open. Traced calls made before open pass a null path and a false encryption flag.
     */
    private String dbPath;

    private boolean encrypted;

    public ReportingDatabase(AbstractDatabase delegate) {
        this.delegate = delegate;
        this.tag = null;
        this.tagged = false;
    }

    public ReportingDatabase(AbstractDatabase delegate, String tag) {
        this.delegate = delegate;
        this.tag = tag;
        this.tagged = true;
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean open(Context context, String path, String version, ColumnDef[] columnDefs, int columnCount) {
        this.dbPath = path;
        // The encryption flag is decided by the delegate's runtime type, once, at open time.
        this.encrypted = delegate instanceof EncryptedDatabase;
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(this.dbPath);
        // An exception from the delegate propagates before stopTraceEvent runs. The same holds for
        // every traced method below.
        boolean isOpen = delegate.open(context, path, version, columnDefs, columnCount);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return isOpen;
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        long code = delegate.insert(table, nullColumnHack, values);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return code;
    }

    @Override
    public long insertOrReplace(String table, String nullColumnHack, ContentValues values) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        long code = delegate.insertOrReplace(table, nullColumnHack, values);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return code;
    }

    @Override
    public long insertWithConflict(String table, String nullColumnHack, ContentValues values) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        long code = delegate.insertWithConflict(table, nullColumnHack, values);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return code;
    }

    @Override
    public int delete(String table, String whereClause) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        int code = delegate.delete(table, whereClause);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return code;
    }

    @Override
    public long update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        long code = delegate.update(table, values, whereClause, whereArgs);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return code;
    }

    @Override
    public Cursor query(String sql, String[] selectionArgs) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        // When MsgDBHelper.abTestSelected is set, each selection argument is handed to a Fl_2(3)
        // callback through ArrayHelper.forEach before the query. That work falls inside the timed
        // span.
        if (MsgDBHelper.abTestSelected) {
            ArrayHelper.forEach(selectionArgs, new Fl_2(3));
        }
        Cursor cursor = delegate.query(sql, selectionArgs);
        // Timing stops once the delegate returns the cursor, so reading rows from it afterwards is
        // outside the measured span.
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return cursor;
    }

    @Override
    public Cursor rawQuery(String sql) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        Cursor cursor = delegate.rawQuery(sql);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return cursor;
    }

    @Override
    public void execSql(String sql) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        delegate.execSql(sql);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
    }

    @Override
    public void execSqlWithArgs(String sql, Object[] bindArgs) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        if (MsgDBHelper.abTestSelected) {
            // Same A/B-gated pass as in query, over the bind arguments with a GiftUiState(3)
            // callback.
            ArrayHelper.forEach(bindArgs, new GiftUiState(3));
        }
        delegate.execSqlWithArgs(sql, bindArgs);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
    }

    @Override
    public int deleteWithArgs(String table, String whereClause, String[] whereArgs) {
        DatabaseTraceEvent event = DatabaseReporter.getInstance().startTraceEvent(dbPath);
        if (MsgDBHelper.abTestSelected) {
            // Same A/B-gated pass, over the where arguments with a MediaDispatcher(6) callback.
            ArrayHelper.forEach(whereArgs, new MediaDispatcher(6));
        }
        int code = delegate.deleteWithArgs(table, whereClause, whereArgs);
        DatabaseReporter.getInstance().stopTraceEvent(event, encrypted);
        return code;
    }

    @Override
    public void beginTransaction() {
        // Transaction calls are forwarded untimed, so only the statements inside a transaction are
        // traced.
        delegate.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public void setListener(DatabaseListener listener) {
        // The listener is registered on the delegate, not in this wrapper's own field. Events the
        // delegate dispatches reach it, while dispatchEvent called on this wrapper finds no
        // listener.
        delegate.setListener(listener);
    }

    public String getTag() {
        return tag;
    }

    public static String orEmptyString(String origin) {
        // All three public helpers behave alike: null becomes the stripped empty string, and any
        // other value is returned unchanged. orEmptyObject returns Object, so a non-null input
        // keeps its own type.
        return emptyIfNullFallback(origin);
    }

    private static String emptyIfNullFallback(String value) {
        return value == null ? AppUtils.stripNoiseChars("") : value;
    }

    public static Object orEmptyObject(Object object) {
        return nullSafeObject(object);
    }

    private static Object nullSafeObject(Object value) {
        return value == null ? AppUtils.stripNoiseChars("") : value;
    }

    public static String orEmptyStringAlt(String origin) {
        return emptyIfNull(origin);
    }

    private static String emptyIfNull(String value) {
        return value == null ? AppUtils.stripNoiseChars("") : value;
    }
}
