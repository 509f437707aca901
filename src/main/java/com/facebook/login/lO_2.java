package com.facebook.login;

import android.content.Context;

import app.queue.ChangeListener;
import app.queue.ChangeType;

import com.netease.nimlib.database.DatabaseBackupHelper;
import com.netease.nimlib.database.Database;

import java.util.List;

/**
 * A posted task chosen by kind (a lambda of the IM SDK's code): 2 backs up a database; 1 tells a
 * prefs queue's (app.queue.PrefsQueue) listeners, the copy of its items it posts, of a change.
 */
public final class lO_2 implements Runnable {

    private final Context context;
    private final int kind;
    private final String dbName;
    private final Database callback;
    private final List items;
    private final ChangeType type;

    public lO_2(Context context, int kind, String dbName, Database callback) {
        this.context = context;
        this.kind = kind;
        this.dbName = dbName;
        this.callback = callback;
        this.items = null;
        this.type = null;
    }

    public lO_2(Object queue, int kind, List items, ChangeType type) {
        this.context = null;
        this.kind = kind;
        this.dbName = null;
        this.callback = null;
        this.items = items;
        this.type = type;
    }

    @Override
    public void run() {
        if (kind == 1) {
            for (Object item : items) ((ChangeListener) item).onChanged(type);
            return;
        }
        if (kind == 2) {
            DatabaseBackupHelper.backup(context, dbName, callback);
            return;
        }
        throw new IllegalStateException("unknown task kind " + kind);
    }
}
