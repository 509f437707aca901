package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.call.tasks.DatabaseHolder;
import app.collect.StackLoopHelper;
import app.util.AppUtils;

import chat.beltevik.videocall.lib_commons.model.AccountInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ChatHelperUtils;

/**
 * Account DAO. Writes run through executeInTransaction, and reads run through
 * executeWithCancellation with a fresh CancellationSignal on each call.
 */
public final class AccountDaoImpl implements AccountDao
{
    public final AccountDeleteStatement deleteStatement;

    public final AccountInsertAdapter insertAdapter;

    public final a4I.od database;

    public AccountDaoImpl(a4I.od database)
    {
        this.database = database;
        insertAdapter = new AccountInsertAdapter(database, 1);
        new AccountInsertIgnoreAdapter(database, 1);
        new AccountDeleteAdapter(database, 0);
        new AccountUpdateAdapter(database, 0);
        deleteStatement = new AccountDeleteStatement(database);
    }

    @Override
    public final Object deleteAccount(String uid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ChatHelperUtils.executeInTransaction(this.database, new Callable() {
            @Override
            public final Object call() throws Exception {
                DatabaseHolder deleteStatement = AccountDaoImpl.this.deleteStatement;
                // Each call acquires its own statement and binds it before the write starts.
                sqlite.AuditScene statement = deleteStatement.acquire();
                String str = uid;
                // A null uid binds NULL instead of throwing.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                a4I.od roomDatabase = AccountDaoImpl.this.database;
                roomDatabase.aM();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.fA();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.bz();
                    // Released after bz in finally, so the statement goes back to the holder even
                    // when the delete throws.
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAccount(String str, kotlin.coroutines.Continuation<? super AccountInfo> continuation) {
        // Obtained with one argument slot, which matches the single bind at index 1 below.
        a4I.o7 query = StackLoopHelper.obtain("sel$ect% * &fro'm a(cco)unt*_in+fo ,whe-re .uid/=(?0)", "sel$ect% * &fro'm a(cco)unt*_in+fo ,whe-re .uid/=(?0)", 1);
        // A null uid takes the wv path; otherwise jV receives the string at index 1.
        if (str == null) {
            query.wv(1);
        } else {
            query.jV(1, str);
        }
        return ChatHelperUtils.executeWithCancellation(this.database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() throws Exception {
                String string2;
                Cursor cursor = AppUtils.queryWritable(database, query);
                try {
                    // Columns are found by name, so their order in the result does not matter
                    // here.
                    int columnIndexOrThrow = app.analytics5.AppUtils.findColumnIndex(cursor, app.text.AppUtils.stripNoiseChars("uid"));
                    int columnIndexOrThrow2 = app.analytics5.AppUtils.findColumnIndex(cursor, app.text.AppUtils.stripNoiseChars("acc$ess%Tok&en"));
                    AccountInfo accountInfo = null;
                    // Only the first row is read, and any further rows are ignored. With no rows,
                    // the delivered value is null.
                    if (cursor.moveToFirst()) {
                        // The access token stays null when its column is NULL.
                        String str2 = null;
                        if (cursor.isNull(columnIndexOrThrow)) {
                            string2 = null;
                        }
                        else {
                            string2 = cursor.getString(columnIndexOrThrow);
                        }
                        if (!cursor.isNull(columnIndexOrThrow2)) {
                            str2 = cursor.getString(columnIndexOrThrow2);
                        }
                        accountInfo = new AccountInfo(string2, str2);
                    }
                    return accountInfo;
                } finally {
                    cursor.close();
                    // The query is released after the cursor closes, and also when reading throws.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAllAccounts(kotlin.coroutines.Continuation<? super List<AccountInfo>> continuation) {
        // Obtained with zero arguments, since nothing is bound for this query.
        a4I.o7 query = StackLoopHelper.obtain("sel$ect% * &fro'm a(cco)unt*_in+fo", "sel$ect% * &fro'm a(cco)unt*_in+fo", 0);
        return ChatHelperUtils.executeWithCancellation(this.database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = AppUtils.queryWritable(database, query);
                try {
                    int columnIndexOrThrow = app.analytics5.AppUtils.findColumnIndex(cursor, app.text.AppUtils.stripNoiseChars("uid"));
                    int columnIndexOrThrow2 = app.analytics5.AppUtils.findColumnIndex(cursor, app.text.AppUtils.stripNoiseChars("acc$ess%Tok&en"));
                    // Sized from the row count; an empty table gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String str = null;
                        // Each field is null when its column is NULL.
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

    @Override
    public final Object insertAccount(AccountInfo accountInfo, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ChatHelperUtils.executeInTransaction(this.database, new Callable() {
            @Override
            public final Object call() throws Exception {
                AccountDaoImpl accountDao = AccountDaoImpl.this;
                a4I.od roomDatabase = accountDao.database;
                roomDatabase.aM();
                try {
                    // Goes through AccountInsertAdapter, which binds the uid first and then the
                    // access token.
                    accountDao.insertAdapter.insert(accountInfo);
                    roomDatabase.fA();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs in finally; when the insert throws, fA is skipped but this call still
                    // runs.
                    roomDatabase.bz();
                }
            }
        }, continuation);
    }
}
