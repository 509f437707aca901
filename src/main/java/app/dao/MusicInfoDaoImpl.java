/*
 * Stores and reads MusicInfo rows for MusicInfoDao. Every write method builds a Callable that
 * opens its own transaction, calls one adapter or the shared delete statement, marks success, and
 * ends the transaction in finally, so an exception rolls the batch back. The adapters are built
 * once in the constructor against the same RoomDatabase and are shared by all calls. The read maps
 * each cursor row to a MusicInfo through its constructor.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.text.StringDecoder;
import app.util.AppUtils;


import chat.beltevik.videocall.lib_commons.model.MusicInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes run through CoroutinesRoom.execute in a transaction and the read runs through it
 * with a cancellation signal.
 */
public final class MusicInfoDaoImpl implements MusicInfoDao {
    /**
     * Every Callable below opens and ends its transaction on this instance.
     */
    public final RoomDatabase database;
    /**
     * Used by insert and by both insertAll overloads.
     */
    public final MusicInfoInsertAdapter insertAdapter;
    /**
     * A shared statement: it must be acquired before use and released afterwards, as deleteAll
     * does.
     */
    public final MusicInfoDeleteAllStatement deleteAllStatement;
    /**
     * Used only by updateOne.
     */
    public final MusicInfoReplaceUpdateAdapter replaceUpdateAdapter;
    /**
     * Used only by update(MusicInfo[]).
     */
    public final MusicInfoUpdateAdapter updateAdapter;

    public MusicInfoDaoImpl(final RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new MusicInfoInsertAdapter(database, 1);
        new MusicInfoInsertIgnoreAdapter(database, 1);
        new MusicInfoDeleteAdapter(database, 0);
        this.updateAdapter = new MusicInfoUpdateAdapter(database, 0);
        this.replaceUpdateAdapter = new MusicInfoReplaceUpdateAdapter(database, 0);
        this.deleteAllStatement = new MusicInfoDeleteAllStatement(database);
    }

    @Override
    public final Object deleteAll(final Continuation<? super Unit> continuation) {
        // Passing true makes CoroutinesRoom.execute run the callable in a transaction context; the
        // callable still brackets its own work with begin and end.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                final MusicInfoDaoImpl musicInfoDaoImpl = MusicInfoDaoImpl.this;
                // The statement is acquired before the transaction starts and released only after
                // endTransaction, so it is held for the whole write and is returned even when the
                // delete throws.
                final SupportSQLiteStatement acquire = musicInfoDaoImpl.deleteAllStatement.acquire();
                final RoomDatabase database = musicInfoDaoImpl.database;
                database.beginTransaction();
                try {
                    // The number of affected rows that executeUpdateDelete returns is discarded;
                    // the caller only gets Unit.
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                    musicInfoDaoImpl.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(final Continuation<? super List<MusicInfo>> continuation) {
        // No arguments are bound to this query before it runs; the callable releases it in its
        // finally block.
        final RoomSQLiteQuery prepareQuery = RoomQueries.acquire("sel$ect% * &fro'm m(usi)c_i*nfo+ wh,ere- in.val/id=00",
                "sel$ect% * &fro'm m(usi)c_i*nfo+ wh,ere- in.val/id=00", 0);
        // The same signal goes to both execute and DBUtil.query, so cancelling the caller's
        // coroutine can cancel a query that is already running.
        final CancellationSignal signal = new CancellationSignal();
        // false marks this as a read that runs without a transaction.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() throws Exception {
                final Cursor cursor = DBUtil.query(MusicInfoDaoImpl.this.database, prepareQuery, false, signal);
                try {
                    // Each column is resolved by name once; a missing column throws before the
                    // loop, and the finally block still closes the cursor and releases the query.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("id"));
                    final int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("pat$h"));
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("nam$e"));
                    final int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("siz$e"));
                    final int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("dur$ati%on"));
                    final int invalidIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.stripNoiseChars("inv$ali%d"));
                    final ArrayList<MusicInfo> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The numeric columns use getLong with no null check, so a NULL id, size
                        // or duration comes back as 0, while NULL path and name stay null.
                        long id = cursor.getLong(idIndex);
                        String path    = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        String name    = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        long size     = cursor.getLong(sizeIndex);
                        long duration = cursor.getLong(durationIndex);
                        // The adapters bind this as 0 or 1; any nonzero value reads back as true.
                        boolean invalid = cursor.getInt(invalidIndex) != 0;
                        final MusicInfo item = new MusicInfo(id, path, name, size, duration, invalid);
                        list.add(item);
                    }
                    // Returned from inside the try; the finally block still runs its cleanup
                    // before the value leaves the method.
                    return list;
                }
                finally {
                    cursor.close();
                    prepareQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertAll(final List<MusicInfo> list, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                final MusicInfoDaoImpl musicInfoDaoImpl = MusicInfoDaoImpl.this;
                final RoomDatabase database = musicInfoDaoImpl.database;
                database.beginTransaction();
                try {
                    // The whole list goes to the adapter in one call, so either every row is
                    // written or, on an exception, none is.
                    musicInfoDaoImpl.insertAdapter.insert((List) list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateOne(final MusicInfo musicInfo, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                final MusicInfoDaoImpl musicInfoDaoImpl = MusicInfoDaoImpl.this;
                final RoomDatabase database = musicInfoDaoImpl.database;
                database.beginTransaction();
                try {
                    // Writes the single row through MusicInfoReplaceUpdateAdapter, whose bind
                    // repeats the id as the last parameter.
                    musicInfoDaoImpl.replaceUpdateAdapter.handle(musicInfo);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * BaseDao insert: writes the row through the REPLACE insert adapter, in one transaction.
     */
    @Override
    public final Object insert(final MusicInfo entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // entity is captured from the method parameter, and the insert happens when
                    // Room runs this callable.
                    insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * BaseDao insertAll: writes every row through the REPLACE insert adapter, in one transaction.
     */
    @Override
    public final Object insertAll(final MusicInfo[] entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // An empty array inserts nothing but still commits an empty transaction.
                    insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * BaseDao update: updates every row by its primary key through the update adapter, in one transaction.
     */
    @Override
    public final Object update(final MusicInfo[] entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // handleMultiple returns the number of rows it changed; this callable drops
                    // that count and returns Unit instead.
                    updateAdapter.handleMultiple(entity);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
