/*
 * Keeps a single shared holder for the current account's cache and message databases. open first
 * runs either the SQLCipher rollback or the encryption migration; if that step did work, it resets
 * the request executor, publishes DATA_UPGRADE and returns false without opening anything.
 * Otherwise it opens each database that is not already open, restoring it from backup if its file
 * path is not valid. It then either starts an asynchronous backup or marks the backup as finished.
 * open and close are synchronized on the instance, while the readiness checks and getters are not.
 */
package com.netease.nimlib.database;

import text.StringDecoder;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.database.encrypt.EncryptionMigrator;
import com.netease.nimlib.database.encrypt.SqlCipherRollback;
import com.netease.nimlib.database.sqlite.AbstractDatabase;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.attachment.store.AttachmentStore2;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.io.File;

public class DatabaseManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static DatabaseManager instance = new DatabaseManager();
    // 数据库
    private MsgDatabase msgDatabase;
    private CacheDatabase cacheDatabase;
    private String accountId;

    public static DatabaseManager getInstance() {
        return DatabaseManager.instance;
    }

    /**
     * True only when both databases exist and are open; open returns this value.
     */
    public boolean isReady() {
        return (cacheDatabase != null && cacheDatabase.isOpen()) && (msgDatabase != null && msgDatabase.isOpen());
    }

    public boolean isCacheReady() {
        return cacheDatabase != null && cacheDatabase.isOpen();
    }

    public boolean isMsgReady() {
        return msgDatabase != null && msgDatabase.isOpen();
    }

    /**
     * Closes both databases and clears their references, so the getters throw until open succeeds
     * again.
     */
    public synchronized void close() {
        if (null != cacheDatabase) {
            cacheDatabase.close();
            cacheDatabase = null;
        }
        if (msgDatabase != null) {
            msgDatabase.close();
            msgDatabase = null;
        }
    }

    /**
     * Throws only when the reference is null. A database that exists but is closed is still
     * returned.
     */
    public CacheDatabase getCacheDatabase() {
        if (cacheDatabase == null) {
            throw new IllegalStateException(StringDecoder.decode("Cac$he %is &not' re(ady). P*lea+se ,log-in .fir/st!"));
        }
        return cacheDatabase;
    }

    public MsgDatabase getMsgDatabase() {
        if (msgDatabase == null) {
            throw new IllegalStateException(StringDecoder.decode("Msg$Dat%aba&se 'is (not) op*ene+d. ,Ple-ase. lo/gin0 fi1rst2!"));
        }
        return msgDatabase;
    }

    /**
     * Stores accountId before any early return, so getAccountId reflects the last attempt even if
     * opening failed.
     */
    public synchronized boolean open(Context context, String accountId) {
        this.accountId = accountId;
        String encryptKey = NimClient.getOptions().databaseEncryptKey;

        // The options choose exactly one pre-step. If either reports true, the client is put into
        // DATA_UPGRADE and this open attempt is abandoned.
        if (NimClient.getOptions().rollbackSQLCipher) {
            if (SqlCipherRollback.rollback(NimClient.getContext(), accountId, encryptKey)) {
                RequestDispatcher.getExecutor().reset();
                StatusCode status = StatusCode.DATA_UPGRADE;
                ClientStatus.setStatus(status);
                ServiceObserverNotifier.notifyAuthStatus(status);
                return false;
            }
        } else {
            if (EncryptionMigrator.migrate(NimClient.getContext(), accountId, encryptKey)) {
                RequestDispatcher.getExecutor().reset();
                StatusCode status = StatusCode.DATA_UPGRADE;
                ClientStatus.setStatus(status);
                ServiceObserverNotifier.notifyAuthStatus(status);
                return false;
            }
        }

        // The cache database and the message database are opened in separate try blocks, so a
        // failure in one is logged and does not stop the other. The outcome shows up only through
        // isReady.
        try {
            // An already open database is left untouched, so repeated calls to open do not reopen
            // it or start another backup.
            if (cacheDatabase == null || !cacheDatabase.isOpen()) {
                // migrate receives the plain and encrypted paths, and its boolean result is used
                // as isEncrypted, which decides which path is opened.
                final boolean isEncrypted = EncryptionMigrator.migrate(
                        CacheDatabase.getDbPath(accountId, false), CacheDatabase.getDbPath(accountId, true), encryptKey);
                String dbFilePath = CacheDatabase.getDbPath(accountId, isEncrypted);

                // 准备数据库文件
                if (!AttachmentStore2.isValidPath(AbstractDatabase.getDatabasePath(context, dbFilePath))) {
                    // If the file path is not valid, the database is restored from its backup
                    // before it is opened.
                    DatabaseBackupHelper.restore(context, dbFilePath);
                }
                cacheDatabase = new CacheDatabase(context, accountId, encryptKey, isEncrypted);

                // 准备好之后才能备份
                if (isCacheReady() && cacheDatabase.isBackupSupported()) {
                    if (NimClient.getOptions().enableDatabaseBackup) {
                        cacheDatabase.prepareForBackup();
                        boolean backupStarted = tryBackup(context, CacheDatabase.getDbPath(accountId, isEncrypted), cacheDatabase);
                        LogProxy.logVerbose(StringDecoder.decode("db"), StringDecoder.decode("bac$kup% ma&in 'dat(aba)se *sta+rte,d:") + backupStarted);
                    } else {
                        // When backups are disabled, this calls the same onBackupFinished hook
                        // that the backup task would call when it completes.
                        cacheDatabase.onBackupFinished();
                    }
                }
            }
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("db"), StringDecoder.decode("ope$n m%ain& da'tab(ase) er*ror"), e);
        }

        try {
            if (msgDatabase == null || !msgDatabase.isOpen()) {
                final boolean isEncrypted = EncryptionMigrator.migrate(
                        MsgDatabase.getDbPath(accountId, false), MsgDatabase.getDbPath(accountId, true), encryptKey);
                String dbFilePath = MsgDatabase.getDbPath(accountId, isEncrypted);

                // 准备数据库文件
                if (!AttachmentStore2.isValidPath(AbstractDatabase.getDatabasePath(context, dbFilePath))) {
                    DatabaseBackupHelper.restore(context, dbFilePath);
                }
                msgDatabase = new MsgDatabase(context, accountId, encryptKey, isEncrypted);

                if (isMsgReady()) {
                    // The recent-contacts time index is created or dropped on every open to match
                    // the current option.
                    if (NimClient.getOptions().enableRecentContactsTimeIndex) {
                        MsgDBHelper.createTimeIndex(msgDatabase);
                    } else {
                        MsgDBHelper.dropTimeIndex(msgDatabase);
                    }
                }

                // 准备好之后才能备份
                if (isMsgReady() && msgDatabase.isBackupSupported()) {
                    if (NimClient.getOptions().enableDatabaseBackup) {
                        msgDatabase.prepareForBackup();
                        boolean backupStarted = tryBackup(context, MsgDatabase.getDbPath(accountId, isEncrypted), msgDatabase);
                        LogProxy.logVerbose(StringDecoder.decode("db"), StringDecoder.decode("bac$kup% ms&g d'ata(bas)e s*tar+ted,:") + backupStarted);
                    } else {
                        msgDatabase.onBackupFinished();
                    }
                }
            }
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("db"), StringDecoder.decode("ope$n m%sg &dat'aba(se )err*or"), e);
        }

        // True only if both databases ended up open, even if neither needed reopening.
        return isReady();
    }

    /**
     * Returns true only when a backup task was actually posted. Every skip is logged along with
     * the reason.
     */
    private boolean tryBackup(Context context, String path, Database db) {
        if (!db.isBackupSupported()) {
            LogProxy.logVerbose(StringDecoder.decode("db"), String.format(StringDecoder.decode("ski$p b%ack&up:' %s( no)t s*upp+ort, wa-l"), path));
            return false;
        }

        // An invalid path means there is nothing to copy, so the backup is skipped.
        String dbFilePath = AbstractDatabase.getDatabasePath(context, path);
        if (!AttachmentStore2.isValidPath(dbFilePath)) {
            LogProxy.logVerbose(StringDecoder.decode("db"), String.format(StringDecoder.decode("ski$p b%ack&up:' %s( is) no*t e+xis,t"), path));
            return false;
        }

        // 存储空间检测
        long dbFileSize = new File(dbFilePath).length();
        long freeSpace = new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes();
        // Requires free space of at least twice the file size. For example, a 300 MB database
        // needs 600 MB available on the data partition; with 500 MB free, the backup is skipped.
        if (freeSpace < 2 * dbFileSize) {
            LogProxy.logVerbose(StringDecoder.decode("db"), String.format(StringDecoder.decode("ski$p b%ack&up:' %s( fi)les*ize+ %s, av-ail.abl/eBy0tes1 %s"), path, dbFileSize, freeSpace));
            return false;
        }

        try {
            // Exceptions thrown while posting are caught below and turned into false.
            return DatabaseBackupHelper.backupAsync(context, path, db);
        } catch (Throwable e) {
            LogProxy.logFatal(StringDecoder.decode("db"), String.format(StringDecoder.decode("bac$kup% da&tab'ase(: %)s e*rro+r"), path), e);
        }

        return false;
    }

    /**
     * This is the last account passed to open, and it is not cleared by close.
     */
    public String getAccountId() {
        return accountId;
    }
}
