package com.facebook.login;

import android.content.Context;

import com.netease.nimlib.database.DatabaseBackupHelper;
import com.netease.nimlib.database.Database;

/** A posted task chosen by kind (a lambda of the IM SDK's code): 2 backs up a database. */
public final class lO_2 implements Runnable {

    private final Context context;
    private final int kind;
    private final String dbName;
    private final Database callback;

    public lO_2(Context context, int kind, String dbName, Database callback) {
        this.context = context;
        this.kind = kind;
        this.dbName = dbName;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind == 2) {
            DatabaseBackupHelper.backup(context, dbName, callback);
            return;
        }
        throw new IllegalStateException("unknown task kind " + kind);
    }
}
