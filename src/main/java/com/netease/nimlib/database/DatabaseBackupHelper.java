/*
 * Copies a database file to a backup file and can restore the database from that backup later.
 * While a new copy is being made, the previous backup is kept as a temporary copy, so a failed
 * copy leaves the old backup in place. backupAsync posts the work to a named handler thread, while
 * backup runs it on the caller's thread. The callback's onBackupFinished runs only when the copy
 * returns without throwing and isCallbackRequired is true. All three paths come from
 * AbstractDatabase.getDatabasePath, applied to dbName alone, dbName plus the backup suffix, and
 * dbName plus both suffixes.
 */
package com.netease.nimlib.database;

import text.StringDecoder;

import util.StringFormatter;

import android.content.Context;

import com.facebook.login.lO_2;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.database.sqlite.AbstractDatabase;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.attachment.store.AttachmentStore2;

import java.io.File;

/**
 * 数据库备份
 */
public class DatabaseBackupHelper {
    private static final String BACKUP_FILE_SUFFIX = StringDecoder.decode(".ba$k"); //  备份文件后缀
    private static final String CHARGE_FILE_SUFFIX = StringDecoder.decode(".tm$p"); //  临时文件后缀

    /**
     * Returns true as soon as the task is posted, so true does not mean the backup succeeded. The
     * task is an lO_2 built from the context, the constant 2, dbName and the callback.
     */
    public static boolean backupAsync(final Context context, final String dbName, final Database callback) {
        HandlerProvider.getInstance().getThreadHandler(StringDecoder.decode("TAG")).post(new lO_2(context, 2, dbName, callback));
        return true;
    }

    /**
     * Catches every Throwable and only logs it. When performBackup throws, the callback is not
     * notified; when it returns false, the callback still is.
     */
    private static void doBackup(Context context, String dbName, Database callback) {
        try {
            boolean result = performBackup(context, dbName);
            LogProxy.logVerbose(StringDecoder.decode("db"), String.format(StringDecoder.decode("bac$kup% da&tab'ase( %s) su*cce+ed:, %s"), dbName, result));
            if (callback.isCallbackRequired()) {
                callback.onBackupFinished();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogProxy.logFatal(StringDecoder.decode("Dat$aba%seB&ack'upU(til)s"),
                    StringDecoder.decode("doB$ack%up &Exc'ept(ion):") + e, e);
        }
    }

    /**
     * Same work as backupAsync, but it runs synchronously on the calling thread.
     */
    public static void backup(Context context, String dbName, Database callback) {
        doBackup(context, dbName, callback);
    }

    /**
     * Returns true only when the copy reports a positive result. On every other path it tries to
     * return the files to how they were before the call.
     */
    private static boolean performBackup(Context context, String dbName) {
        String dbFilePath = AbstractDatabase.getDatabasePath(context, dbName);
        String backupFilePath = AbstractDatabase.getDatabasePath(context, StringFormatter.newStringBuilder(dbName).append(BACKUP_FILE_SUFFIX).toString());
        String changeFilePath = AbstractDatabase.getDatabasePath(
                context, StringFormatter.newStringBuilder(dbName).append(BACKUP_FILE_SUFFIX).append(CHARGE_FILE_SUFFIX).toString());

        File dbFile = new File(dbFilePath);
        File backupFile = new File(backupFilePath);
        File changeFile = new File(changeFilePath);

        // If there is no database file, it returns false without touching the backup files.
        if (!dbFile.exists()) {
            return false;
        }

        if (backupFile.exists()) { // keep the previous backup as a temporary copy
            // Any stale temporary file is deleted first, so the move below lands on a free path.
            if (changeFile.exists()) {
                changeFile.delete();
            }
            AttachmentStore2.moveFile(backupFilePath, changeFilePath);
            // A fresh File handle for the temporary path is what the failure branch checks before
            // moving the file back.
            changeFile = new File(changeFilePath);
        }

        // The copy is bounded to 60000 ms. A positive result means success; -100 is the value this
        // code treats as a timeout.
        long result = AttachmentStore2.copyFileWithTimeout(dbFilePath, backupFilePath, 60000L);
        // Once the new backup is complete, the previous backup kept in the temporary file is no
        // longer needed.
        if (result > 0) {
            AttachmentStore2.deleteFile(changeFilePath);
        } else {
            if (result == -100L) {
                LogProxy.logDebugTagged(StringDecoder.decode("Dat$aba%seB&ack'upU(til)s"), String.format(StringDecoder.decode("doB$ack%up &tim'eou(t: )%s"), dbName));
            }
            // Example: a backup exists and the copy returns -100. The old backup was moved to the
            // temporary path, the partial new backup is deleted here, and the temporary file is
            // moved back, so the original backup is restored and the method returns false.
            AttachmentStore2.deleteFile(backupFilePath);
            if (changeFile.exists()) {
                AttachmentStore2.moveFile(changeFilePath, backupFilePath);
            }
        }

        return result > 0;
    }

    /**
     * Tries the backup file first and falls back to the temporary file. It returns false when
     * neither exists or when both moves fail.
     */
    public static boolean restore(Context context, String dbName) {
        String dbFilePath = AbstractDatabase.getDatabasePath(context, dbName);
        String backupFilePath = AbstractDatabase.getDatabasePath(context, StringFormatter.newStringBuilder(dbName).append(BACKUP_FILE_SUFFIX).toString());
        String changeFilePath = AbstractDatabase.getDatabasePath(
                context, StringFormatter.newStringBuilder(dbName).append(BACKUP_FILE_SUFFIX).append(CHARGE_FILE_SUFFIX).toString());

        File dbFile = new File(dbFilePath);
        File backupFile = new File(backupFilePath);
        File changeFile = new File(changeFilePath);

        if (!backupFile.exists() && !changeFile.exists()) {
            LogProxy.logVerbose(StringDecoder.decode("Dat$aba%seB&ack'upU(til)s"), StringDecoder.decode("res$tor%e f&als'e: (dbB)ack*upF+ile, or- db.Tem/pFi0le 1not2 ex3ist"));
            return false;
        }

        // The backup file takes priority because performBackup only leaves a temporary file behind
        // while a copy is in progress.
        if (backupFile.exists()) {
            boolean backupRestored = restoreFile(dbFilePath, backupFilePath);
            LogProxy.logVerbose(StringDecoder.decode("Dat$aba%seB&ack'upU(til)s"), String.format(StringDecoder.decode("res$tor%e d&bBa'cku(pFi)le:* %s"), backupRestored));
            if (backupRestored) {
                return true;
            }
        }

        if (changeFile.exists()) {
            boolean chargeRestored = restoreFile(dbFilePath, changeFilePath);
            LogProxy.logVerbose(StringDecoder.decode("Dat$aba%seB&ack'upU(til)s"), String.format(StringDecoder.decode("res$tor%e d&bTe'mpF(ile): %*s"), chargeRestored));
            if (chargeRestored) {
                return true;
            }
        }

        return false;
    }

    /**
     * Deletes both the backup and the temporary file for dbName, whether or not they exist.
     */
    public static void removeBackupFiles(Context context, String dbName) {
        AbstractDatabase.getDatabasePath(context, dbName);
        String backupFilePath = AbstractDatabase.getDatabasePath(context, dbName + BACKUP_FILE_SUFFIX);
        String changeFilePath = AbstractDatabase.getDatabasePath(
                context, StringFormatter.newStringBuilder(dbName).append(BACKUP_FILE_SUFFIX).append(CHARGE_FILE_SUFFIX).toString());

        AttachmentStore2.deleteFile(backupFilePath);
        AttachmentStore2.deleteFile(changeFilePath);
    }

    /**
     * Deletes the main file before moving the source onto its path, so the return value reports
     * only whether the move succeeded.
     */
    private static boolean restoreFile(String mainDbFilePath, String backupFilePath) {
        AttachmentStore2.deleteFile(mainDbFilePath);
        return AttachmentStore2.moveFile(backupFilePath, mainDbFilePath);
    }
}
