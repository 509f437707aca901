/*
 * Room-style implementation of StatisticsDataBase for one table of three columns at schema version
 * 2, with a lazily built CacheDaoImpl. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops and validates the table. The delegate forwards create and open events to the
 * callbacks registered in StatisticsDataBase.create, then hands everything to the configured
 * SQLite helper factory. The invalidation tracker and clearAllTables both act on that same single
 * table.
 */
package com.beltevik.lib.statistics.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.text.StringDecoder;
import app.util.ErrorHelpers;
import data.cache.CacheDao;
import data.cache.CacheDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class StatisticsDataBase_Impl extends StatisticsDataBase {
    /**
     * Volatile so that the unlocked read in getDao sees a fully constructed DAO once another
     * thread has published it.
     */
    public volatile CacheDaoImpl dao;

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
        // CacheDao needs no type converters, so it maps to an empty list.
        map.put(CacheDao.class, Collections.<Class<?>>emptyList());
        return map;
    }

    @Override
    public CacheDao getDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // null check inside the lock stops two threads that both saw null from each building one.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                if(dao == null) {
                    dao = new CacheDaoImpl(this);
                }
                return dao;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 2 here is what Room compares with the file's version to decide whether the
        // 1-to-2 migration runs.
        RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // Runs only for a new file. The statements must leave the columns that
                // onValidateSchema expects and the identity value that the open helper checks on
                // later opens.
                paramSupportSQLiteDatabase.execSQL(StringDecoder.decode("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`Lo-cal.Cac/he`0 (`1tim2e_i3nde4x` 5INT6EGE7R N8OT 9NUL:L, ;`da<ta_=jso>n` ?TEX@T, A`prBiorCityD` IENTEFGERG NOHT NIULLJ, PKRIMLARYM KENY(`OtimPe_iQndeRx`)S)"));
                paramSupportSQLiteDatabase.execSQL(StringDecoder.decode("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,roo-m_m.ast/er_0tab1le 2(id3 IN4TEG5ER 6PRI7MAR8Y K9EY,:ide;nti<ty_=has>h T?EXT@)"));
                paramSupportSQLiteDatabase.execSQL(StringDecoder.decode("INS$ERT% OR& RE'PLA(CE )INT*O r+oom,_ma-ste.r_t/abl0e (1id,2ide3nti4ty_5has6h) 7VAL8UES9(42:, ';948<54c=5bf>7ab?ebf@8a4A0baB785Cfb3Ded9E9a'F)"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // Drops only the one table. Room calls this when it rebuilds the schema
                // destructively.
                paramSupportSQLiteDatabase.execSQL(StringDecoder.decode("DRO$P T%ABL&E I'F E(XIS)TS *`Lo+cal,Cac-he`"));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // mCallbacks is null when the builder registered none. StatisticsDataBase.create
                // registers one, so its onCreate report runs here.
                if (StatisticsDataBase_Impl.this.mCallbacks != null)
                    for (int i = 0, size = StatisticsDataBase_Impl.this.mCallbacks.size(); i < size; i++)
                        ((RoomDatabase.Callback)StatisticsDataBase_Impl.this.mCallbacks.get(i)).onCreate(paramSupportSQLiteDatabase);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // The database is stored and the invalidation tracker initialized before the
                // registered callbacks run, so work they do on the database sees it ready.
                StatisticsDataBase_Impl.this.mDatabase = paramSupportSQLiteDatabase;
                StatisticsDataBase_Impl.this.internalInitInvalidationTracker(paramSupportSQLiteDatabase);
                if (StatisticsDataBase_Impl.this.mCallbacks != null)
                    for (int i = 0, size = StatisticsDataBase_Impl.this.mCallbacks.size(); i < size; i++)
                        ((RoomDatabase.Callback)StatisticsDataBase_Impl.this.mCallbacks.get(i)).onOpen(paramSupportSQLiteDatabase);
            }

            // Room's migration hooks: before a migration the FTS sync triggers are dropped; after
            // it nothing runs.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase paramSupportSQLiteDatabase) {}

            @Override
            public void onPreMigrate(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                ErrorHelpers.dropFtsSyncTriggers(paramSupportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase paramSupportSQLiteDatabase) {
                // Expected columns take the arguments name, type, not-null flag, primary-key
                // position, default and origin. The first column is the sole primary key and not
                // null, the second is nullable and the third is not null. There are no foreign
                // keys or indices. TableInfo.read loads the actual table, and any difference
                // yields an invalid result whose message shows both, which makes Room fail the
                // open.
                HashMap hashMap = new HashMap(3);
                hashMap.put(StringDecoder.decode("tim$e_i%nde&x"), new TableInfo.Column(StringDecoder.decode("tim$e_i%nde&x"), StringDecoder.decode("INT$EGE%R"), true, 1, null, 1));
                hashMap.put(StringDecoder.decode("dat$a_j%son"), new TableInfo.Column(StringDecoder.decode("dat$a_j%son"), StringDecoder.decode("TEX$T"), false, 0, null, 1));
                hashMap.put(StringDecoder.decode("pri$ori%ty"), new TableInfo.Column(StringDecoder.decode("pri$ori%ty"), StringDecoder.decode("INT$EGE%R"), true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo infoName = new TableInfo(StringDecoder.decode("Loc$alC%ach&e"), hashMap, foreignKeys, indices);
                TableInfo infoValue = TableInfo.read(paramSupportSQLiteDatabase, StringDecoder.decode("Loc$alC%ach&e"));
                if (!infoName.equals(infoValue))
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("Loc$alC%ach&e(c'om.(str)eam*met+.li,b.s-tat.ist/ics0.db1.Lo2cal3Cac4he)5.\n 6Exp7ect8ed:9\n") + infoName + StringDecoder.decode("\n F$oun%d:\n") + infoValue);
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        },StringDecoder.decode("948$54c%5bf&7ab'ebf(8a4)0ba*785+fb3,ed9-9a"), StringDecoder.decode("a5e$13e%11c&325'3c0(228)1a3*fd0+e65,04e-be"));
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(delegate)
                .build();
        // The delegate becomes the SQLite helper's callback, so every create, upgrade and open of
        // the named file passes through the overrides above.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    /**
     * Deletes every row of the one table in a transaction (RoomDatabase's abstract clearAllTables,
     * as Room's own generated databases do it), then checkpoints the WAL and vacuums.
     */
    @Override
    public void clearAllTables() {
        // Room skips this check when main-thread queries are allowed, as StatisticsDataBase.create
        // sets, so here it does not throw on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `" + StringDecoder.decode("Loc$alC%ach&e") + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the WAL checkpoint happens even if the delete failed. VACUUM is
            // skipped while an outer transaction is still open, because SQLite refuses VACUUM
            // inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow-table or view mappings are given, so the tracker watches only the one named
        // table.
        HashMap hashMap1 = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap1, hashMap2, StringDecoder.decode("Loc$alC%ach&e"));
    }
}
