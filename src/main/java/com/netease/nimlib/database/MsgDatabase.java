/*
 * Opens the per-account message database through ReportingDatabase, using the DatabaseSchemas
 * schemas and version. It mirrors the cache database's encrypted-or-plain choice and path scheme.
 * Before opening, it installs a ListenerWrapper, which forwards database events only when it holds
 * an inner listener.
 */
package com.netease.nimlib.database;

import text.StringDecoder;

import android.content.Context;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.database.encrypt.EncryptedDatabase;
import com.netease.nimlib.database.plain.PlainDatabase;
import com.netease.nimlib.database.sqlite.AbstractDatabase;
import com.netease.nimlib.database.sqlite.DatabaseListener;
import com.netease.nimlib.database.sqlite.ReportingDatabase;

public class MsgDatabase extends ReportingDatabase {
    public MsgDatabase(Context context, String accountId, String encryptKey, boolean isEncrypted)
            throws InstantiationException, IllegalAccessException {
        // The implementations are created with new here, but the constructor still declares the
        // reflection exceptions.
        super(isEncrypted ? new EncryptedDatabase() : new PlainDatabase());
        // The wrapper is given a null inner listener, so as shown the events it receives are
        // dropped.
        setListener(new ListenerWrapper(null));
        // The listener is set before open so that it is already in place for events raised while
        // opening.
        open(context, getDbPath(accountId, isEncrypted), encryptKey, DatabaseSchemas.getAllSchemas(),
                DatabaseSchemas.getVersion());
    }

    /**
     * Built the same way as the cache database path, with a different base name and a postfix
     * chosen by isEncrypted.
     */
    public static String getDbPath(String accountId, boolean isEncrypted) {
        String accountRoot = NimClient.getStorageRoot() + StringDecoder.decode("/") + accountId;
        String path = StringDecoder.decode("msg$.db");
        String postfix = StringDecoder.decode(isEncrypted ? ".en$c" : "");
        return String.format(StringDecoder.decode("%s/$%s%%s"), accountRoot, path, postfix);
    }

    /**
     * 监听器封装。
     */
    public static class ListenerWrapper implements DatabaseListener {

        /**
         * Can be null; each dispatch checks it before forwarding.
         */
        private DatabaseListener listener;

        public ListenerWrapper(DatabaseListener listener) {
            this.listener = listener;
        }

        @Override
        public void dispatchEvent(AbstractDatabase db, int event) {
            if (listener != null) {
                listener.dispatchEvent(db, event);
            }
        }

        /**
         * Unlike dispatchEvent, this one also drops the event when db is null, even if an inner
         * listener is set.
         */
        @Override
        public void dispatchEventRange(AbstractDatabase db, int startEvent, int endEvent) {
            if (db == null) {
                return;
            }
            if (listener != null) {
                listener.dispatchEventRange(db, startEvent, endEvent);
            }
        }
    }
}
