/*
 * Implements the Room database with one order table at schema version 1. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, opens and validates that table. The delegate's
 * identity hash must match the row written into the master table. The InvalidationTracker watches
 * the one table, orderDao lazily builds one shared OrderDaoImpl, and clearAllTables empties the
 * table off the main thread and then compacts the file.
 */
package com.jalrotia.pay3.old.googleplay.billing.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.billing.db.OrderDao;
import app.billing.db.OrderDaoImpl;
import app.text.AppUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingDatabase_Impl extends BillingDatabase {
    /**
     * Holds the one OrderDaoImpl built by orderDao; it is volatile so that the unlocked read in
     * orderDao sees an instance fully published by another thread under the lock.
     */
    public volatile OrderDaoImpl cachedDao;

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so the tracker follows only the
        // one table named in the last argument.
        HashMap map = new HashMap(0);
        HashMap map1 = new HashMap(0);
        return new InvalidationTracker(this, map, map1, AppUtils.stripNoiseChars("bil$lin%g_o&rde'r"));
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so upgrades depend on whatever migrations or fallback
        // the database configuration supplies.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    @NonNull
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // The 1 passed to Delegate is the schema version; the open helper compares it with the
        // stored version to choose between creation and migration.
        RoomOpenHelper.Delegate cg = new RoomOpenHelper.Delegate(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // For a new file this runs after createAllTables, so each registered callback sees
                // the finished schema.
                BillingDatabase_Impl roomDatabase = BillingDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops any full-text sync triggers before migrations run; the schema declared
                // here has no such tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops the order table for a destructive migration, then tells each registered
                // callback through onDestructiveMigration.
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`bi+lli,ng_-ord.er`"));
                BillingDatabase_Impl roomDatabase = BillingDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Creates the data table, then the master table, then writes the row with id 42.
                // The inserted text must stay in step with the first hash string given to RoomOpenHelper.
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`bi-lli.ng_/ord0er`1 (`2pur3cha4seT5oke6n` 7TEX8T N9OT :NUL;L, <`pr=odu>ctI?d` @TEXAT NBOT CNULDL, E`uiFd` GTEXHT, I`orJderKId`L TEMXT,N PROIMAPRY QKEYR(`pSurcThasUeToVkenW`))"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,roo-m_m.ast/er_0tab1le 2(id3 IN4TEG5ER 6PRI7MAR8Y K9EY,:ide;nti<ty_=has>h T?EXT@)"));
                supportSQLiteDatabase.execSQL(AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O r+oom,_ma-ste.r_t/abl0e (1id,2ide3nti4ty_5has6h) 7VAL8UES9(42:, ';108<802=aeb>d5d?f0c@a00Ad3fB128Cfd8D9afEcc'F)"));
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                BillingDatabase_Impl roomDatabase = BillingDatabase_Impl.this;
                // The database is stored on the field before internalInitInvalidationTracker and
                // the callbacks run, so they already see it set.
                roomDatabase.mDatabase = supportSQLiteDatabase;
                // Starting the tracker on every open sets up change tracking on this connection
                // before any callback runs.
                roomDatabase.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Compares the table found in the database with the expected schema.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Capacity 4 fits the four columns. The first column has primary-key position 1
                // and the others have 0, and only the first two are NOT NULL.
                HashMap map = new HashMap(4);
                map.put(AppUtils.stripNoiseChars("pur$cha%seT&oke'n"), new TableInfo.Column(AppUtils.stripNoiseChars("pur$cha%seT&oke'n"), AppUtils.stripNoiseChars("TEX$T"), true, 1, null, 1));
                map.put(AppUtils.stripNoiseChars("pro$duc%tId"), new TableInfo.Column(AppUtils.stripNoiseChars("pro$duc%tId"), AppUtils.stripNoiseChars("TEX$T"), true, 0, null, 1));
                map.put(AppUtils.stripNoiseChars("uid"), new TableInfo.Column(AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                map.put(AppUtils.stripNoiseChars("ord$erI%d"), new TableInfo.Column(AppUtils.stripNoiseChars("ord$erI%d"), AppUtils.stripNoiseChars("TEX$T"), false, 0, null, 1));
                // The foreign-key and index sets are empty, so an existing table that has either
                // one fails the comparison.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo(AppUtils.stripNoiseChars("bil$lin%g_o&rde'r"), map, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, AppUtils.stripNoiseChars("bil$lin%g_o&rde'r"));
                // Any difference in columns, types, nullability, key positions, foreign keys or
                // indices fails validation, and the message prints both TableInfo values side by
                // side.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.stripNoiseChars("bil$lin%g_o&rde'r(c(om.)pya*ark+arp,ro.-pay.3.o/ld.0goo1gle2pla3y.b4ill5ing6.db7.Bi8lli9ngO:rde;r).<\n E=xpe>cte?d:\n") + expected + AppUtils.stripNoiseChars("\n F$oun%d:\n") + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // On open, RoomOpenHelper reads the stored identity and accepts it if it equals either the
        // first (current) hash or the second (legacy) hash; otherwise the open fails.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, cg, AppUtils.stripNoiseChars("108$802%aeb&d5d'f0c(a00)d3f*128+fd8,9af-cc"), AppUtils.stripNoiseChars("985$021%d0a&bf5'038(614)6bd*71b+de0,b0c-f7"));
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(openHelper).build();
        // The configured factory builds the real SQLite helper with RoomOpenHelper as its
        // callback, so the delegate hooks above run on create, upgrade and open.
        return databaseConfiguration.sqliteOpenHelperFactory.create(config);
    }

    /**
     * Deletes every row of the order table in one transaction, then checkpoints the log and
     * vacuums the file when no transaction is open.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a transaction, so a failure partway through rolls back and
            // leaves the table intact.
            super.beginTransaction();
            db.execSQL("DELETE FROM `" + AppUtils.stripNoiseChars("bil$lin%g_o&rde'r") + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // endTransaction sits in finally, so a failed DELETE still closes the transaction; the
            // FULL checkpoint then copies write-ahead-log pages back into the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Reports that OrderDao needs no type converters, so Room has nothing to check for it.
        HashMap map = new HashMap();
        map.put(OrderDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final OrderDao orderDao() {
        // Double-checked locking: the unlocked read serves later calls, and the re-check under the
        // lock stops two racing threads from building two DAOs.
        if (this.cachedDao != null) {
            return this.cachedDao;
        }
        OrderDaoImpl orderDaoImpl;
        synchronized (this) {
            if (this.cachedDao == null) {
                this.cachedDao = new OrderDaoImpl(this);
            }
            orderDaoImpl = this.cachedDao;
        }
        return orderDaoImpl;
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set because no auto-migration specs are required.
        return new HashSet<>();
    }
}
