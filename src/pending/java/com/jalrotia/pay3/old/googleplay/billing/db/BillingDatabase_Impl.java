package com.jalrotia.pay3.old.googleplay.billing.db;

import app.call.tasks.dq_2;
import app.call.tasks.hC_2;
import app.call.tasks.oF;
import androidx.room.RoomDatabase;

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

/**
 * Concrete database. Table creation, dropping and schema checking all live in the callback built
 * inside bs.
 */
public final class BillingDatabase_Impl extends BillingDatabase {
    public volatile OrderDaoImpl cachedDao;

    @Override
    public final hC_2 a7() {
        HashMap map = new HashMap(0);
        HashMap map1 = new HashMap(0);
        // Only one table name is given here, with two empty maps, so a new table would have to be
        // named here too.
        return new hC_2(this, map, map1, AppUtils.stripNoiseChars("bil$lin%g_o&rde'r"));
    }

    @Override
    public final List cY() {
        return Arrays.asList(new a5a.b5[0]);
    }

    @Override
    public final a3h.u_2 bs(dq_2 databaseConfiguration) {
        // Passes schema version 1. Changing the schema means updating the create SQL, the check in
        // fn and both hash strings below together.
        oF.b5 cg = new oF.b5(1) {
            @Override
            public void aM(a3J.cx supportSQLiteDatabase) {
                RoomDatabase roomDatabase = BillingDatabase_Impl.this;
                List list = roomDatabase.fn;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.fn.get(i).b5();
                    }
                }
            }

            @Override
            public void cY(a3J.cx supportSQLiteDatabase) {
                Fl.b5.lm(supportSQLiteDatabase);
            }

            @Override
            public void bs() {
            }

            @Override
            public void n(a3J.cx supportSQLiteDatabase) {
                // Drops the table. Apart from the loop below, this hook does nothing else.
                supportSQLiteDatabase.cY(AppUtils.stripNoiseChars("DRO$P T%ABL&E I'F E(XIS)TS *`bi+lli,ng_-ord.er`"));
                RoomDatabase roomDatabase = BillingDatabase_Impl.this;
                List list = roomDatabase.fn;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.fn.get(i).getClass();
                    }
                }
            }

            @Override
            public void b5(a3J.cx supportSQLiteDatabase) {
                // Creates the data table, then the master table, then writes the row with id 42.
                // The inserted text must stay in step with the first hash string given to oF.
                supportSQLiteDatabase.cY(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,`bi-lli.ng_/ord0er`1 (`2pur3cha4seT5oke6n` 7TEX8T N9OT :NUL;L, <`pr=odu>ctI?d` @TEXAT NBOT CNULDL, E`uiFd` GTEXHT, I`orJderKId`L TEMXT,N PROIMAPRY QKEYR(`pSurcThasUeToVkenW`))"));
                supportSQLiteDatabase.cY(AppUtils.stripNoiseChars("CRE$ATE% TA&BLE' IF( NO)T E*XIS+TS ,roo-m_m.ast/er_0tab1le 2(id3 IN4TEG5ER 6PRI7MAR8Y K9EY,:ide;nti<ty_=has>h T?EXT@)"));
                supportSQLiteDatabase.cY(AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O r+oom,_ma-ste.r_t/abl0e (1id,2ide3nti4ty_5has6h) 7VAL8UES9(42:, ';108<802=aeb>d5d?f0c@a00Ad3fB128Cfd8D9afEcc'F)"));
            }

            @Override
            public void a7(a3J.cx supportSQLiteDatabase) {
                RoomDatabase roomDatabase = BillingDatabase_Impl.this;
                // The database is stored on the field before eG and the callbacks run, so they
                // already see it set.
                roomDatabase.b5_5 = supportSQLiteDatabase;
                roomDatabase.eG(supportSQLiteDatabase);
                List list = roomDatabase.fn;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.fn.get(i).n();
                    }
                }
            }

            // Compares the table found in the database with the expected schema.
            @Override
            public oF.cx fn(a3J.cx supportSQLiteDatabase) {
                // Expected columns: four text columns, one of them at primary key position 1.
                HashMap map = new HashMap(4);
                map.put(AppUtils.stripNoiseChars("pur$cha%seT&oke'n"), new a6F.b5.b5_2(1, AppUtils.stripNoiseChars("pur$cha%seT&oke'n"), AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                map.put(AppUtils.stripNoiseChars("pro$duc%tId"), new a6F.b5.b5_2(0, AppUtils.stripNoiseChars("pro$duc%tId"), AppUtils.stripNoiseChars("TEX$T"), null, true, 1));
                map.put(AppUtils.stripNoiseChars("uid"), new a6F.b5.b5_2(0, AppUtils.stripNoiseChars("uid"), AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                map.put(AppUtils.stripNoiseChars("ord$erI%d"), new a6F.b5.b5_2(0, AppUtils.stripNoiseChars("ord$erI%d"), AppUtils.stripNoiseChars("TEX$T"), null, false, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                a6F.b5 expected = new a6F.b5(AppUtils.stripNoiseChars("bil$lin%g_o&rde'r"), map, hashSet, hashSet2);
                a6F.b5 existing = a6F.b5.b5(supportSQLiteDatabase, AppUtils.stripNoiseChars("bil$lin%g_o&rde'r"));
                // On mismatch, returns false with a message holding both the expected and the
                // found description. No migration is attempted here.
                if (!expected.equals(existing)) {
                    return new oF.cx(false, AppUtils.stripNoiseChars("bil$lin%g_o&rde'r(c(om.)pya*ark+arp,ro.-pay.3.o/ld.0goo1gle2pla3y.b4ill5ing6.db7.Bi8lli9ngO:rde;r).<\n E=xpe>cte?d:\n") + expected + AppUtils.stripNoiseChars("\n F$oun%d:\n") + existing);
                }
                return new oF.cx(true, null);
            }
        };
        // The first hash string here also appears in the row inserted on create; edit both
        // together.
        oF openHelper = new oF(databaseConfiguration, cg, AppUtils.stripNoiseChars("108$802%aeb&d5d'f0c(a00)d3f*128+fd8,9af-cc"), AppUtils.stripNoiseChars("985$021%d0a&bf5'038(614)6bd*71b+de0,b0c-f7"));
        a3h.u_2.cx config = new a3h.u_2.cx(databaseConfiguration.b5, databaseConfiguration.n, openHelper);
        return databaseConfiguration.aM.b5(config);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> gh() {
        HashMap map = new HashMap();
        map.put(OrderDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final OrderDao orderDao() {
        // Fast path without a lock. The volatile field makes an instance published by another
        // thread visible here.
        if (this.cachedDao != null) {
            return this.cachedDao;
        }
        OrderDaoImpl orderDaoImpl;
        // Checks again under the lock so that concurrent first callers share one OrderDaoImpl.
        synchronized (this) {
            if (this.cachedDao == null) {
                this.cachedDao = new OrderDaoImpl(this);
            }
            orderDaoImpl = this.cachedDao;
        }
        return orderDaoImpl;
    }

    @Override
    public final Set<Class<Object>> fP() {
        // Returns a new empty set on every call.
        return new HashSet<>();
    }
}
