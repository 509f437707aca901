package com.netease.nimlib.database.encrypt;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.database.CacheDatabase;
import com.netease.nimlib.database.MsgDatabase;
import com.netease.nimlib.database.sqlite.AbstractDatabase;

import java.io.File;

/**
 * Decides between the plain and the encrypted database file. Without SQLCipher the data can't
 * be moved into an encrypted file, so the plain file stays in use.
 */
public final class EncryptionMigrator {
    private EncryptionMigrator() {
    }

    /**
     * Whether the account's databases need an upgrade before they can be opened: a key is set and
     * an encrypted file exists, which this build can't read.
     */
    public static boolean migrate(Context context, String accountId, String encryptKey) {
        if (TextUtils.isEmpty(encryptKey) || context == null) {
            return false;
        }
        return exists(context, CacheDatabase.getDbPath(accountId, true)) || exists(context, MsgDatabase.getDbPath(accountId, true));
    }

    /** Whether the encrypted path is to be used: never, as no encrypted file can be written here. */
    public static boolean migrate(String plainPath, String encryptedPath, String encryptKey) {
        return false;
    }

    private static boolean exists(Context context, String path) {
        return new File(AbstractDatabase.getDatabasePath(context, path)).exists();
    }
}
