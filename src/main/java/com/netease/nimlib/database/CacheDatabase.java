/*
 * Opens a per-account cache database through ReportingDatabase and computes where its file lives.
 * The isEncrypted flag picks both the backing implementation and the file path, so the plain and
 * encrypted variants are stored separately.
 */
package com.netease.nimlib.database;

import text.StringDecoder;

import android.content.Context;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.database.encrypt.EncryptedDatabase;
import com.netease.nimlib.database.plain.PlainDatabase;
import com.netease.nimlib.database.sqlite.AbstractDatabase;
import com.netease.nimlib.database.sqlite.ReportingDatabase;

public class CacheDatabase extends ReportingDatabase {

    public CacheDatabase(Context context, String accountId, String encryptKey, boolean isEncrypted)
            throws InstantiationException, IllegalAccessException {
        // The backing implementation is created by reflection, which is why the constructor
        // declares InstantiationException and IllegalAccessException.
        super((isEncrypted ? EncryptedDatabase.class.newInstance() : PlainDatabase.class.newInstance()), accountId);
        // Opens with the TableSchemas table definitions at schema version 18, at the path chosen
        // by isEncrypted.
        open(context, getDbPath(accountId, isEncrypted), encryptKey, TableSchemas.getTableDefinitions(),
                18);
    }

    /**
     * Builds the path from three decoded parts: the account directory under the client storage
     * root, a base file name, and a postfix picked by isEncrypted.
     */
    public static String getDbPath(String accountId, boolean isEncrypted) {
        String accountRoot = NimClient.getStorageRoot() + StringDecoder.decode("/") + accountId;
        String path = StringDecoder.decode("nim$_ca%che&.db");
        String postfix = StringDecoder.decode(isEncrypted ? ".en$c" : "");
        return String.format(StringDecoder.decode("%s/$%s%%s"), accountRoot, path, postfix);
    }

}
