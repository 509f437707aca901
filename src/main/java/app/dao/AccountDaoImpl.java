/*
 * Implements AccountDao as suspend-style methods that each hand a Callable and the caller's
 * Continuation to CoroutinesRoom.execute and return what it returns. Writes open their own
 * beginTransaction, setTransactionSuccessful and endTransaction block around an adapter or shared
 * statement, all built once in the constructor and kept in final fields. Reads acquire a
 * RoomSQLiteQuery, bind the uid if there is one, run it through DBUtil.query, and map the uid and
 * access token columns into AccountInfo. Every read releases its cursor and query in finally, and
 * every shared statement is released after endTransaction.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.util.AppUtils;

import chat.beltevik.videocall.lib_commons.model.AccountInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Account DAO. Writes run through CoroutinesRoom.execute in a transaction, and reads run through
 * CoroutinesRoom.execute with a fresh CancellationSignal on each call.
 */
public final class AccountDaoImpl implements AccountDao
{
    /**
     * Acquired and released by deleteAccount on every call; the uid is bound at index 1.
     */
    public final AccountDeleteStatement deleteStatement;

    /**
     * Shared by insertAccount, insert and insertAll; its bind puts the uid at index 1 and the
     * access token at index 2.
     */
    public final AccountInsertAdapter insertAdapter;

    /**
     * Used only by update, whose handleMultiple calls AccountUpdateAdapter.bind once per row.
     */
    public final AccountUpdateAdapter updateAdapter;

    /**
     * The same database every adapter and statement was built against, and the one each
     * transaction is opened on.
     */
    public final RoomDatabase database;

    /**
     * Builds the adapters and the delete statement once, so every later call reuses the same
     * objects instead of making new ones.
     */
    public AccountDaoImpl(RoomDatabase database)
    {
        this.database = database;
        insertAdapter = new AccountInsertAdapter(database, 1);
        new AccountInsertIgnoreAdapter(database, 1);
        new AccountDeleteAdapter(database, 0);
        updateAdapter = new AccountUpdateAdapter(database, 0);
        deleteStatement = new AccountDeleteStatement(database);
    }

    /**
     * Deletes the row for the given uid inside a write transaction and completes with Unit.
     */
    @Override
    public final Object deleteAccount(String uid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                SharedSQLiteStatement deleteStatement = AccountDaoImpl.this.deleteStatement;
                // acquire must be paired with the release in finally, or the holder cannot hand
                // the statement out again.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                String str = uid;
                // A null uid is bound as SQL NULL rather than skipped, so index 1 is always bound
                // before the statement runs.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                RoomDatabase roomDatabase = AccountDaoImpl.this.database;
                // setTransactionSuccessful marks the transaction to commit; if the delete throws
                // first, endTransaction rolls it back.
                roomDatabase.beginTransaction();
                try {
                    // The affected-row count is discarded, so a uid that matches no row still
                    // completes normally with Unit.
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    // Released after endTransaction in finally, so the statement goes back to the holder even
                    // when the delete throws.
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Completes with the first matching AccountInfo, or with null when no row matches.
     */
    @Override
    public final Object getAccount(String str, kotlin.coroutines.Continuation<? super AccountInfo> continuation) {
        // The trailing 1 matches the single argument index this method binds below; the query is
        // released in the callable's finally.
        RoomSQLiteQuery query = RoomQueries.acquire("sel$ect% * &fro'm a(cco)unt*_in+fo ,whe-re .uid/=(?0)", "sel$ect% * &fro'm a(cco)unt*_in+fo ,whe-re .uid/=(?0)", 1);
        // A null uid takes the bindNull path; otherwise bindString receives the string at index 1.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // A new signal for each call, handed to both CoroutinesRoom.execute and DBUtil.query, so
        // cancelling this coroutine can stop this query.
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() throws Exception {
                String string2;
                // The false argument tells DBUtil not to copy the cursor, so the rows are read
                // straight from the open cursor.
                Cursor cursor = DBUtil.query(database, query, false, signal);
                try {
                    // Columns are found by name and getColumnIndexOrThrow throws when one is
                    // missing, so a changed schema fails here instead of reading the wrong column.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, app.text.AppUtils.stripNoiseChars("uid"));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, app.text.AppUtils.stripNoiseChars("acc$ess%Tok&en"));
                    AccountInfo accountInfo = null;
                    // Only the first row is read; further rows are ignored, and an empty result
                    // leaves accountInfo null.
                    if (cursor.moveToFirst()) {
                        String str2 = null;
                        // A NULL uid column becomes a null field rather than an empty string.
                        if (cursor.isNull(columnIndexOrThrow)) {
                            string2 = null;
                        }
                        else {
                            string2 = cursor.getString(columnIndexOrThrow);
                        }
                        // str2 starts out null, so a NULL access token column leaves it null
                        // without an else branch.
                        if (!cursor.isNull(columnIndexOrThrow2)) {
                            str2 = cursor.getString(columnIndexOrThrow2);
                        }
                        accountInfo = new AccountInfo(string2, str2);
                    }
                    return accountInfo;
                } finally {
                    // Closing the cursor and releasing the query in finally runs whether mapping
                    // succeeds or throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Completes with every row as AccountInfo; an empty table gives an empty list, not null.
     */
    @Override
    public final Object getAllAccounts(kotlin.coroutines.Continuation<? super List<AccountInfo>> continuation) {
        // No arguments are bound, which matches the count of 0.
        RoomSQLiteQuery query = RoomQueries.acquire("sel$ect% * &fro'm a(cco)unt*_in+fo", "sel$ect% * &fro'm a(cco)unt*_in+fo", 0);
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, signal);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, app.text.AppUtils.stripNoiseChars("uid"));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, app.text.AppUtils.stripNoiseChars("acc$ess%Tok&en"));
                    // Capacity is the row count, so 3 rows give an ArrayList of capacity 3 that
                    // never grows while filling.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops after the last.
                    while (cursor.moveToNext()) {
                        String str = null;
                        // Both columns are null-checked, so a NULL in either becomes a null field
                        // in that AccountInfo.
                        String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        if (!cursor.isNull(columnIndexOrThrow2)) {
                            str = cursor.getString(columnIndexOrThrow2);
                        }
                        arrayList.add(new AccountInfo(string, str));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes one AccountInfo through insertAdapter inside its own transaction and completes with
     * Unit once committed.
     */
    @Override
    public final Object insertAccount(AccountInfo accountInfo, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                AccountDaoImpl accountDao = AccountDaoImpl.this;
                RoomDatabase roomDatabase = accountDao.database;
                roomDatabase.beginTransaction();
                try {
                    // insertAdapter binds the uid and access token, with null values bound as SQL
                    // NULL.
                    accountDao.insertAdapter.insert(accountInfo);
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs in finally; when the insert throws, setTransactionSuccessful is skipped but this call still
                    // runs.
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * BaseDao insert: writes the row through the REPLACE insert adapter, in one transaction.
     */
    @Override
    public final Object insert(final AccountInfo entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Does the same steps as insertAccount through the same insertAdapter, so a change to one
        // should be made to both.
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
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
    public final Object insertAll(final AccountInfo[] entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // The array overload runs the shared statement once per element; an empty
                    // array writes nothing but still commits.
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
    public final Object update(final AccountInfo[] entity, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // handleMultiple binds and runs the update for each element and sums the
                    // affected rows; the sum is discarded, so a row with no match is silently
                    // skipped.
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
