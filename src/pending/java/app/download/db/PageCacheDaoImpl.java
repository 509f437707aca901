package app.download.db;

import app.call.tasks.o7;
import androidx.room.RoomDatabase;

import app.collect.StackLoopHelper;
import app.text.AppUtils;

import android.database.Cursor;

import java.util.ArrayList;

public final class PageCacheDaoImpl implements PageCacheDao {
    public final RoomDatabase database;
    public final PageCacheDeleteStatement deleteStatement;
    public final PageCacheInsertStatement insertAdapter;
    public final PageCacheReplaceStatement replaceAdapter;

    /**
     * Both write statements share cacheDatabase but get different modes: 1 for insertAll, 0 for
     * insert.
     */
    public PageCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PageCacheInsertStatement(database, 1);
        this.replaceAdapter = new PageCacheReplaceStatement(database, 0);
        this.deleteStatement = new PageCacheDeleteStatement(database);
    }

    @Override
    public final void insert(FileSpanKey fileSpanKey) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.n();
        roomDatabase.aM();
        try {
            this.replaceAdapter.bs(fileSpanKey);
            roomDatabase.fA();
        } finally {
            roomDatabase.bz();
        }
    }

    @Override
    public final void deleteByPath(String path) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.n();
        PageCacheDeleteStatement statement = this.deleteStatement;
        a3h.bQ acquire = statement.b5();
        if (path == null) {
            acquire.wv(1);
        } else {
            acquire.jV(1, path);
        }
        roomDatabase.aM();
        try {
            acquire.fP();
            roomDatabase.fA();
        } finally {
            roomDatabase.bz();
            statement.aM(acquire);
        }
    }

    @Override
    public final ArrayList getAll() {
        o7 query = StackLoopHelper.acquireQuery("SEL$ECT% * &FRO'M D(bCa)che*DlS+pan", "SEL$ECT% * &FRO'M D(bCa)che*DlS+pan", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.n();
        Cursor cursor = Fl.b5.tK(roomDatabase, query);
        try {
            int findColumnIndex = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int findColumnIndex2 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("fil$e_p%ath"));
            int findColumnIndex3 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("pos$_in%_fi&le"));
            int findColumnIndex4 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("pos$_in%_ta&sk"));
            int findColumnIndex5 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("spa$n_l%eng&th"));
            int findColumnIndex6 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("tim$e"));
            int count = cursor.getCount();
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                String string = cursor.isNull(findColumnIndex) ? null : cursor.getString(findColumnIndex);
                // Column lookups happen once before the loop, and each row becomes one FileSpanKey
                // in cursor order.
                arrayList.add(new FileSpanKey(string, cursor.isNull(findColumnIndex2) ? null : cursor.getString(findColumnIndex2), cursor.getLong(findColumnIndex3), cursor.getLong(findColumnIndex4), cursor.getLong(findColumnIndex5), cursor.getLong(findColumnIndex6)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertAll(FileSpanKey... fileSpanKeys) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.n();
        roomDatabase.aM();
        try {
            this.insertAdapter.gh(fileSpanKeys);
            roomDatabase.fA();
        } finally {
            roomDatabase.bz();
        }
    }
}
