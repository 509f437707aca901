/*
 * Lazily builds the one Room database behind the statistics cache and runs caller-supplied work
 * against its DAO. Companion.execute is the entry point. It returns null at once while the static
 * writable flag is false, and it builds the instance on first use. It then invokes the function
 * with getDao() and, on any exception, clears the flag, reports the error and closes the open
 * helper under Room's close lock. Each time the database is created or opened, a report is sent
 * through StatsDispatcher, built from app, network and remote-config values.
 */
package com.beltevik.lib.statistics.db;

import app.cache3.StatsDispatcher;
import app.call.tasks.ChatHelper;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.bridge6.ContextHolder;
import app.db.migration.CacheMigration;
import app.info2.RemoteConfig2;
import app.lifecycle7.ServiceLocator;
import app.stats.report.AppInfo;
import app.stats.report.ErrorReportTask;
import app.text.StringDecoder;
import data.cache.CacheDao;
import kotlin.jvm.functions.Function1;

import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.locks.Lock;

public abstract class StatisticsDataBase extends RoomDatabase {

    public static final Companion companion = new Companion();

    /** Companion.execute, as the statistics code calls it on this class (reached by the companion field: RoomDatabase's own Companion field hides the nested class's name here). */
    public static Object execute(Function1<? super CacheDao, ?> function1) {
        return companion.execute(function1);
    }

    /**
     * 数据操作接口
     *
     * @return ${EntityDao}
     */
    public abstract CacheDao getDao();

    /**
     * A single migration from schema version 1 to 2, matching the version 2 that the generated
     * open helper declares.
     */
    public static final CacheMigration[] migrations = {new CacheMigration(1, 2)};

    /**
     * Writable database
     */
    public static boolean writable = true;

    /**
     * Null until execute first builds it. Execute's error path also assigns it; it stays assigned
     * even after its helper is closed there.
     */
    public static StatisticsDataBase instance;

    public static final class Companion {

        /**
         * Each call builds a new database object, and only execute stores the result. The callback
         * and the migrations must be added before build() to take effect.
         */
        public static StatisticsDataBase create() {
            RoomDatabase.Builder<StatisticsDataBase> builder = ChatHelper.buildDatabase(
                    ContextHolder.Companion.getContext(), StatisticsDataBase.class, StringDecoder.decode("ent$ert%ain&_sn's_s(tat)ist*ics+.db"));
            builder.allowMainThreadQueries();//允许主线程访问
            // Room calls onCreate only when the file is first made, then onOpen on every open,
            // including that first one. So a new file sends two reports that differ in the action
            // value.
            RoomDatabase.Callback callback = new RoomDatabase.Callback() {
                @Override
                public void onCreate(SupportSQLiteDatabase db) {
                    String action = StringDecoder.decode("sta$t_c%rea&te_'db");
                    HashMap<String, String> params = new HashMap<>();
                    params.put(StringDecoder.decode("act$ion"), action);
                    params.put(StringDecoder.decode("log$tim%e"), String.valueOf(System.currentTimeMillis()));
                    params.put(StringDecoder.decode("net"), ContextHolder.appState.monitor.getStatus());
                    // A fresh random UUID per report, with the current time in milliseconds
                    // alongside it.
                    params.put(StringDecoder.decode("log$_id"), UUID.randomUUID().toString());
                    params.put(StringDecoder.decode("ver"), AppInfo.getName(ContextHolder.Companion.getContext()));
                    params.put(StringDecoder.decode("ver$c"), AppInfo.getCode(ContextHolder.Companion.getContext()));
                    RemoteConfig2 config = RemoteConfig2.INSTANCE;
                    // The uid and build values are added only when the remote config already holds
                    // data. Each is also skipped when its own value is null. Otherwise a warning
                    // is logged and the report goes out without them.
                    if (RemoteConfig2.data != null) {
                        HashMap<String, String> values = config.getValues();
                        String uid = values.get(StringDecoder.decode("uid"));
                        if (uid != null) {
                            params.put(StringDecoder.decode("fl_$uid"), uid);
                        }
                        String buildVersion = values.get(StringDecoder.decode("bve$r"));
                        if (buildVersion != null) {
                            params.put(StringDecoder.decode("bve$r"), buildVersion);
                        }
                    } else {
                        Log.w(StringDecoder.decode("Sta$tRe%por&ter"), StringDecoder.decode("Net$wor%kMa&nag'er (is )not* in+it ,now"));
                    }
                    StatsDispatcher.Companion.getInstance().report(params, 1);
                }

                @Override
                public void onOpen(SupportSQLiteDatabase db) {
                    // Unlike onCreate, the open report is skipped entirely until ContextHolder is
                    // initialized, since the lines below read its appState and context.
                    if (!ContextHolder.initialized) {
                        return;
                    }
                    String action = StringDecoder.decode("sta$t_o%pen&_db");
                    HashMap<String, String> params = new HashMap<>();
                    params.put(StringDecoder.decode("act$ion"), action);
                    params.put(StringDecoder.decode("log$tim%e"), String.valueOf(System.currentTimeMillis()));
                    params.put(StringDecoder.decode("net"), ContextHolder.appState.monitor.getStatus());
                    params.put(StringDecoder.decode("log$_id"), UUID.randomUUID().toString());
                    params.put(StringDecoder.decode("ver"), AppInfo.getName(ContextHolder.Companion.getContext()));
                    params.put(StringDecoder.decode("ver$c"), AppInfo.getCode(ContextHolder.Companion.getContext()));
                    RemoteConfig2 config = RemoteConfig2.INSTANCE;
                    if (RemoteConfig2.data != null) {
                        HashMap<String, String> values = config.getValues();
                        String uid = values.get(StringDecoder.decode("uid"));
                        if (uid != null) {
                            params.put(StringDecoder.decode("fl_$uid"), uid);
                        }
                        String buildVersion = values.get(StringDecoder.decode("bve$r"));
                        if (buildVersion != null) {
                            params.put(StringDecoder.decode("bve$r"), buildVersion);
                        }
                    } else {
                        Log.w(StringDecoder.decode("Sta$tRe%por&ter"), StringDecoder.decode("Net$wor%kMa&nag'er (is )not* in+it ,now"));
                    }
                    StatsDispatcher.Companion.getInstance().report(params, 1);
                }
            };
            builder.addCallback(callback);
            builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
            return builder.build();
        }

        /**
         * Returns whatever function1 returns, or null when writable is false or when anything in
         * the block throws. For example, a first call with instance null and writable true builds
         * the database, stores it and returns the function's result.
         */
        public static Object execute(Function1<? super CacheDao, ?> function1) {
            Object bln = null;
            try {
                if (!writable) {
                    ServiceLocator.getService().e(StringDecoder.decode("Sta$tis%tic&sDa'taB(ase"), StringDecoder.decode("syn$c e%rro&r: 'db (not) wr*ita+ble"));
                    return null;
                }

                if (instance == null) {
                    writable = true;
                    instance = create();
                }

                // The fallback create() runs only if instance is still null here. The database it
                // builds is used for this call but not stored.
                bln = function1.invoke((instance != null ? instance : create()).getDao());
            } catch (Exception throwable) {
                // Cleared first, so that later calls stop at the writable check while the database
                // is being closed.
                writable = false;
                String message = throwable.getMessage();
                StatsDispatcher.Companion.getInstance().submit(new ErrorReportTask(message));
                ServiceLocator.getService().e(StringDecoder.decode("Sta$tis%tic&sDa'taB(ase"), StringDecoder.decode("syn$c e%rro&r: ") + throwable.getMessage());
                try {
                    // Reached when the failure came before an instance was stored. The flag is set
                    // true before create(), so if create throws again the inner catch only prints
                    // it. That leaves writable true and instance null, and the next call retries.
                    if (instance == null) {
                        writable = true;
                        instance = create();
                    }
                    // Only an open database is closed. Afterwards instance keeps pointing at it
                    // and writable stays false unless reset just above, so later execute calls
                    // return null at the first check.
                    RoomDatabase room = instance;
                    if (room != null && room.isOpen()) {
                        // Holding the close lock's write lock keeps other users of the lock out
                        // while tracking stops and the helper closes (RoomDatabase.close's steps;
                        // Room 2.6.1 keeps the lock private, RoomLocks reaches it, and names the stop step with its module suffix).
                        Lock writeLock = RoomLocks.closeWriteLock(room);
                        writeLock.lock();
                        try {
                            room.getInvalidationTracker().stopMultiInstanceInvalidation$room_runtime_release();
                            room.getOpenHelper().close();
                        } finally {
                            writeLock.unlock();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return bln;
        }
    }
}
