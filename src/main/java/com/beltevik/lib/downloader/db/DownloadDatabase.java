/*
 * Room database holding the download rows, reached per storage location through Factory, which
 * builds one instance for each database path and caches it in the static instances map. The
 * abstract accessors give the DAOs, and the alias methods hand out those same DAOs under extra
 * names. Three migrations are registered on every build. The last one collects the existing rows
 * into a list, replaces the table and inserts the rows back; when the rows came from the old
 * table, it also hands them to TaskListWriter for a JSON backup file.
 */
package com.beltevik.lib.downloader.db;

import lombok.SneakyThrows;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.device2.JsonUtils;
import app.download.db.DownloadInfoDao;
import app.download.db.DownloadInfoDeleter;
import app.download.db.MetadataDao;
import app.download.db.PageCacheDao;
import app.download.db.ReadTaskKey;
import app.download.db.TaskDao;
import app.services.AppServices;
import app.storage.StorageUtils;
import app.text.AppUtils;

import kotlin.Unit;

import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.io.FilesKt;

import kotlinx.coroutines.GlobalScope;
import kii.dq_2;
import kotlinx.coroutines.Dispatchers;

public abstract class DownloadDatabase extends RoomDatabase {
    /**
     * The single Factory whose synchronized getInstance guards building and caching, so calls made
     * through this one object run one at a time.
     */
    public static final Factory FACTORY = new Factory();
    /**
     * Keyed by the database path getInstance computes, with one built database per path;
     * getInstance only adds entries here.
     */
    public static final HashMap<String, DownloadDatabase> instances = new HashMap<>();

    /**
     * Room generates the implementations of these abstract accessors when build() creates the
     * database.
     */
    public abstract MetadataDao taskStore();

    public abstract TaskDao fileStore();

    public abstract DownloadInfoDao historyStore();

    public abstract DownloadInfoDeleter threadStore();

    public abstract PageCacheDao segmentStore();

    /** The thread rows (DbTaskThread) under the names the download tasks and their cleanup call. */
    public final TaskDao threadDao() {
        return fileStore();
    }

    /**
     * Same DAO object as threadDao, since both delegate to fileStore.
     */
    public final TaskDao partDao() {
        return fileStore();
    }

    /** The task rows (DbDownloadInfo) under the names the download tasks and their cleanup call. */
    public final DownloadInfoDao taskDao() {
        return historyStore();
    }

    /**
     * Same DAO object as taskDao, since both delegate to historyStore.
     */
    public final DownloadInfoDao downloadInfoDao() {
        return historyStore();
    }

    /** The response metadata rows (DbMetadataInfo) under the name the cleanup calls. */
    public final MetadataDao metadataDao() {
        return taskStore();
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            try {
                // Any exception from the statement is logged with a tag and message through
                // AppServices and not rethrown, so migrate returns normally and Room goes on to
                // the next step.
                database.execSQL(AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'DbD(own)loa*dIn+fo ,ADD- CO.LUM/N `0dow1nlo2ad_3sou4rce5` T6EXT"));
            } catch (Exception e) {
                AppServices.INSTANCE.error(
                        AppUtils.stripNoiseChars("Dow$nlo%adD&ata'bas(e"),
                        AppUtils.stripNoiseChars("mig$rat%e_1&_2 'err(or"), e);
            }
        }
    };
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // The ALTER has its own try, so a failure there is logged and the table statements
            // still run. A failure in the table statements is logged and the one after it is skipped.
            try {
                database.execSQL(AppUtils.stripNoiseChars("ALT$ER %TAB&LE 'DbD(own)loa*dIn+fo ,ADD- CO.LUM/N `0ref1err2er`3 TE4XT"));
            } catch (Exception e) {
                AppServices.INSTANCE.error(
                        AppUtils.stripNoiseChars("Dow$nlo%adD&ata'bas(e"),
                        AppUtils.stripNoiseChars("mig$rat%e_2&_3 'err(or"), e);
            }
            try {
                database.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *DbB+tRe,sum-eDa.ta"));
                database.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,DbB-tRe.sum/eDa0ta 1(`t2ask3_ke4y` 5TEX6T N7OT 8NUL9L, :`re;sum<e_d=ata>` B?LOB@ NOAT NBULLC, PDRIMEARYF KEGY(`HtasIk_kJey`K))"));
            } catch (Exception e) {
                AppServices.INSTANCE.error(
                        AppUtils.stripNoiseChars("Dow$nlo%adD&ata'bas(e"),
                        AppUtils.stripNoiseChars("mig$rat%e_2&_3 'err(or"), e);
            }
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        // Reads the old rows from a backup file or the old table, recreates the table and copies them back
        @Override
        @SneakyThrows
        public final void migrate(SupportSQLiteDatabase database) {
            // getFilesDir is created when absent; if it returned null, json stays null and new
            // File(null, name) below treats the backup name as a relative path.
            File json = AppServices.getContext().getFilesDir();
            if (json != null) {
                if (!json.exists()) {
                    json.mkdirs();
                }
                Unit unit = Unit.INSTANCE;
            } else {
                json = null;
            }

            String backupName = AppUtils.stripNoiseChars("DbT$ask%Thr&ead'.ba(cku)p");

            File backupFile = new File(json, backupName);
            ArrayList<ReadTaskKey> readTaskList = new ArrayList<>();
            // If a file with the backup name already exists, its text is parsed as a JSON array of
            // ReadTaskKey and the old table is not queried; in that case no new backup is written.
            if (backupFile.exists()) {
                readTaskList.addAll(JsonUtils.fromJsonArray(
                        ReadTaskKey.class, FilesKt.readText(backupFile, kotlin.text.Charsets.UTF_8)));
            } else {
                Cursor cursor = null;
                try {
                    // Six columns are looked up by name with getColumnIndexOrThrow, so a missing
                    // column throws IllegalArgumentException; the catch closes the cursor and
                    // rethrows, and the migration fails before any table is dropped.
                    cursor = database.query(AppUtils.stripNoiseChars("SEL$ECT% * &FRO'M D(bTa)skT*hre+ad"));
                    int columnIndex1 = cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("tas$k_k%ey"));
                    int columnIndex2 = cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("pos$iti%on"));
                    int columnIndex3 = cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("len$gth"));
                    int columnIndex4 = cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("rea$dy_%len"));
                    int columnIndex5 = cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("tim$e"));
                    int columnIndex6 = cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("ret$ry_%cou&nt"));
                    while (cursor.moveToNext()) {
                        // Each row becomes one ReadTaskKey built from the six values in
                        // column-lookup order, plus two further string arguments.
                        readTaskList.add(
                                new ReadTaskKey(cursor.getString(columnIndex1),
                                        cursor.getLong(columnIndex2),
                                        cursor.getLong(columnIndex3),
                                        cursor.getLong(columnIndex4),
                                        cursor.getLong(columnIndex5),
                                        cursor.getInt(columnIndex6), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars("")));
                    }
                    cursor.close();
                } catch (Throwable e) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw e;
                }
                if (!readTaskList.isEmpty()) {
                    // Only a non-empty list is handed on: a TaskListWriter for the backup file and
                    // these rows is passed to dq_2.aM together with GlobalScope and the IO
                    // dispatcher.
                    dq_2.aM(GlobalScope.INSTANCE,
                            Dispatchers.getIO(), null,
                            new TaskListWriter(backupFile, readTaskList,
                                    null), 2);
                }
            }
            // The drop and create run whether or not any rows were read, so an empty old table
            // still ends up with the new table shape.
            database.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *DbT+ask,Thr-ead"));
            database.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`Db-Tas.kTh/rea0d` 1(`t2ask3_ke4y` 5TEX6T N7OT 8NUL9L, :`po;sit<ion=` I>NTE?GER@ NOAT NBULLC, `DlenEgthF` IGNTEHGERI NOJT NKULLL, `MreaNdy_OlenP` IQNTERGERS NOTT NUULLV, `WtimXe` YINTZEGE[R N\\OT ]NUL^L, _`re`trya_cobuntc` IdNTEeGERf NOgT NhULLi, `jextk_urll` mTEXnT NoOT pNULqL, r`exst_ftileunamve` wTEXxT NyOT zNUL{L, |PRI}MAR~Y K EY(!`ta\"sk_#key$`, %`po&sit'ion(`, )`ex*t_u+rl`,))"));
            if (!readTaskList.isEmpty()) {
                // The statement is compiled once and re-bound with all eight parameters for each
                // row. setTransactionSuccessful is reached only if every executeInsert succeeds.
                // endTransaction in the finally then commits, or rolls back on failure and lets
                // the exception leave migrate.
                try {
                    database.beginTransaction();
                    SupportSQLiteStatement statement = database.compileStatement(AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+DbT,ask-Thr.ead/` (0`ta1sk_2key3`,`4pos5iti6on`7,`l8eng9th`:,`r;ead<y_l=en`>,`t?ime@`,`AretBry_CcouDnt`E, `FextG_urHl`,I `eJxt_KfilLenaMme`N) VOALUPES Q(?,R?,?S,?,T?,?U,?,V?)"));
                    for (ReadTaskKey taskKey : readTaskList) {
                        statement.bindString(1, taskKey.taskId);
                        statement.bindLong(2, taskKey.length);
                        statement.bindLong(3, taskKey.readLength);
                        statement.bindLong(4, taskKey.time);
                        statement.bindLong(5, taskKey.retryCount);
                        statement.bindLong(6, taskKey.priority);
                        statement.bindString(7, taskKey.extFileName);
                        statement.bindString(8, taskKey.extraInfo);
                        statement.executeInsert();
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            // The backup file is removed once the rows have been inserted, so a later pass through
            // this method finds no backup and queries the table instead.
            if (backupFile.exists()) {
                backupFile.delete();
            }
        }
    };

    public static final class Factory {
        /**
         * Returns the cached database for the computed path, or builds and caches one. With a null
         * file, the key is the bare default name, which Room resolves in the app's database
         * directory. With a directory, the key is the full path of that name inside it, so two
         * directories give two separate databases.
         */
        public final synchronized DownloadDatabase getInstance(File file) {
            String dbPath = AppUtils.stripNoiseChars("dow$nlo%ad_&dat'aba(se");
            RoomDatabase.Builder builder;
            if (file != null) {
                if (!file.exists()) {
                    StorageUtils.deleteFileQuietly(AppServices
                            .getContext(), file);
                }
                dbPath = new File(file, AppUtils.stripNoiseChars("dow$nlo%ad_&dat'aba(se")).getPath();
                if (dbPath == null) {
                    dbPath = AppUtils.stripNoiseChars("dow$nlo%ad_&dat'aba(se");
                }
            }

            DownloadDatabase cached = instances.get(dbPath);
            if (cached == null) {
                builder = Room.databaseBuilder(
                        AppServices.getContext(),
                        DownloadDatabase.class, dbPath);
                // Room chains these by their start and end versions, so a file at version 1 is
                // taken through 1→2, 2→3 and 3→4 in that order.
                builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4);
                cached =  (DownloadDatabase) builder.build();
                // Stored under the same key it was looked up with, so the next call for this path
                // returns this instance without building again.
                instances.put(dbPath, cached);
            }
            return cached;
        }
    }
}
