package com.netease.nimlib.database.encrypt;

import android.content.Context;

/**
 * Moves an account's data from encrypted files back to plain ones. That needs SQLCipher to read
 * the encrypted files, which this build lacks; when such files exist the rollback is pending and
 * the databases can't be opened until it is done.
 */
public final class SqlCipherRollback {
    private SqlCipherRollback() {
    }

    /** True when encrypted files exist, so the data needs the rollback this build can't do. */
    public static boolean rollback(Context context, String accountId, String encryptKey) {
        return EncryptionMigrator.migrate(context, accountId, encryptKey);
    }
}
