/*
 * Stores and reads DownloadInfo records in a Room database. Each write hands its record or key to
 * a statement object that the constructor builds once and every later call reuses. The two reads
 * build a RoomSQLiteQuery, run it through DBUtil.query and map each cursor row into a DownloadInfo
 * by looking up twenty columns by name. queryByKeys collects every matching row, while queryByKey
 * keeps only the first. The SQL text and the column names are stored as strings that pass through
 * AppUtils.stripNoiseChars before Room sees them.
 */
package app.download.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import app.collect.StackLoopHelper;
import app.download3.DownloadRequest;
import app.text.AppUtils;

import android.database.Cursor;

import com.beltevik.lib.downloader.db.DownloadDatabase;

import java.util.ArrayList;

/**
 * Every method calls assertNotSuspendingTransaction() first. Writes then call beginTransaction and run inside a try whose finally
 * calls endTransaction, and setTransactionSuccessful is reached only when the write returned without throwing.
 */
public final class DownloadInfoDaoImpl implements DownloadInfoDao {
    /**
     * Shared instance of app.util4.AppUtils. The reads touch it only through getClass(), and call
     * the static parseDownloadData on the class itself.
     */
    public final app.util4.AppUtils taskIdHolder = app.util4.AppUtils.INSTANCE;
    /**
     * The database that every call asserts against and opens its transactions on. The constructor
     * receives it as a DownloadDatabase, which this field holds as a plain RoomDatabase.
     */
    public final RoomDatabase database;
    /**
     * Single-parameter shared statement that deleteByKey acquires, binds and releases on each
     * call.
     */
    public final DownloadInfoDeleteAllStatement deleteAllStatement;
    /**
     * Entity adapter whose bind fills positions 1 to 20 from a DownloadInfo. Both insert and
     * update write through it.
     */
    public final DownloadInfoInsertStatement insertStatement;
    /**
     * Deletion adapter that binds a record's downloadUrl as its only parameter.
     */
    public final DownloadInfoKeyDeleteStatement keyDeleteStatement;

    /**
     * Builds the three statement objects once, so repeated DAO calls reuse them instead of
     * recompiling SQL. insertStatement receives this DAO as its repository.
     */
    public DownloadInfoDaoImpl(DownloadDatabase database) {
        this.database = database;
        this.insertStatement = new DownloadInfoInsertStatement(this, database);
        this.keyDeleteStatement = new DownloadInfoKeyDeleteStatement(database, 0);
        this.deleteAllStatement = new DownloadInfoDeleteAllStatement(database);
    }

    @Override // app.download.db.DownloadInfoDao
    public final void insert(DownloadInfo downloadInfo) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The write and setTransactionSuccessful share one try, and endTransaction runs whether or not insert throws.
        roomDatabase.beginTransaction();
        try {
            // EntityInsertionAdapter.insert calls DownloadInfoInsertStatement.bind and then
            // executes the statement. If that throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the write back.
            this.insertStatement.insert(downloadInfo);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList queryByKeys(String... taskKeys) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("SEL$ECT% * &FRO'M D(bDo)wnl*oad+Inf,o W-HER.E s/tat0e i1n ("));
        int size = taskKeys.length;
        // One placeholder per argument.
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i < size - 1) {
                sb.append(",");
            }
        }
        sb.append(AppUtils.stripNoiseChars(") O$RDE%R B&Y u'pda(te_)tim*e D+ESC"));
        // The second argument is the number of bind arguments, which must equal the placeholder
        // count built above.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb.toString(), size);
        // Bind positions start at 1, so the key at array index i lands at i + 1. Null keys take
        // the bindNull branch.
        int i2 = 1;
        for (String str : taskKeys) {
            if (str == null) {
                acquire.bindNull(i2);
            } else {
                acquire.bindString(i2, str);
            }
            i2++;
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // maybeCopy is false and the cancellation signal is null, so the returned cursor is read
        // directly and the query cannot be cancelled.
        Cursor cursor = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Each index is resolved once, before the row loop. getColumnIndexOrThrow throws when
            // a name is absent from the result, and the finally block still closes the cursor and
            // releases the query.
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("url"));
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("fil$e_d%ir"));
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("fil$e_n%ame"));
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("thr$ead%_co&unt"));
            int findColumnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("par$t_s%upp&ort"));
            int findColumnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("sta$te"));
            int findColumnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("con$ten%t_l&eng'th"));
            int findColumnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("con$ten%t_t&ype"));
            int findColumnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("err$or_%cod&e"));
            int findColumnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("err$or_%rea&son"));
            int findColumnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("cre$ate%_ti&me"));
            int findColumnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("upd$ate%_ti&me"));
            int findColumnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ret$ry_%cou&nt"));
            int findColumnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("dow$nlo%ad_&dur'ati(on"));
            int findColumnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("req$ues%t_r&ang'e_a(lig)n"));
            int findColumnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("req$ues%t_r&ang'e_l(eng)th"));
            int findColumnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ext$_in%fo_&dat'a"));
            int findColumnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("dow$nlo%ad_&sou'rce"));
            int findColumnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ref$err%er"));
            int count = cursor.getCount();
            // Presized to the cursor's row count, so adding rows never grows the list.
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                // Nullable text columns check isNull before getString. Int and long columns are
                // read directly.
                String string = cursor.isNull(findColumnIndex) ? null : cursor.getString(findColumnIndex);
                String string2 = cursor.isNull(findColumnIndex2) ? null : cursor.getString(findColumnIndex2);
                this.taskIdHolder.getClass();
                // The second column's text is turned back into the DownloadRequest that
                // DownloadInfo takes as its second argument.
                DownloadRequest parseDownloadData = app.util4.AppUtils.parseDownloadData(string2);
                // Arguments follow the resolved indices from 1 to 20 in order. Indices 6 and 16
                // hold flags, which become booleans by comparing the stored int with 0.
                arrayList.add(new DownloadInfo(string, parseDownloadData, cursor.isNull(findColumnIndex3) ? null : cursor.getString(findColumnIndex3), cursor.isNull(findColumnIndex4) ? null : cursor.getString(findColumnIndex4), cursor.getInt(findColumnIndex5), cursor.getInt(findColumnIndex6) != 0, cursor.isNull(findColumnIndex7) ? null : cursor.getString(findColumnIndex7), cursor.getLong(findColumnIndex8), cursor.isNull(findColumnIndex9) ? null : cursor.getString(findColumnIndex9), cursor.getInt(findColumnIndex10), cursor.isNull(findColumnIndex11) ? null : cursor.getString(findColumnIndex11), cursor.getLong(findColumnIndex12), cursor.getLong(findColumnIndex13), cursor.getInt(findColumnIndex14), cursor.getLong(findColumnIndex15), cursor.getInt(findColumnIndex16) != 0, cursor.getLong(findColumnIndex17), cursor.isNull(findColumnIndex18) ? null : cursor.getString(findColumnIndex18), cursor.isNull(findColumnIndex19) ? null : cursor.getString(findColumnIndex19), cursor.isNull(findColumnIndex20) ? null : cursor.getString(findColumnIndex20)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when mapping throws. Release hands
            // the RoomSQLiteQuery back to Room's pool, so it must not be used afterwards.
            cursor.close();
            acquire.release();
        }
    }

    @Override // app.download.db.DownloadInfoDao
    public final void deleteByKey(String key) {
        RoomDatabase roomDatabase = this.database;
        // A null key is accepted and bound through bindNull. Once the try is entered,
        // statement.release(acquire) runs in finally after endTransaction.
        roomDatabase.assertNotSuspendingTransaction();
        DownloadInfoDeleteAllStatement statement = this.deleteAllStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        if (key == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, key);
        }
        roomDatabase.beginTransaction();
        try {
            // The returned count of affected rows is ignored, so a key that matches no row
            // finishes without error.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            statement.release(acquire);
        }
    }

    @Override // app.download.db.DownloadInfoDao
    public final void update(DownloadInfo downloadInfo) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertStatement.insert(downloadInfo);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.download.db.DownloadInfoDao
    public final DownloadInfo queryByKey(String taskKey) {
        DownloadInfo downloadInfo;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(AppUtils.stripNoiseChars("SEL$ECT% * &FRO'M D(bDo)wnl*oad+Inf,o W-HER.E t/ask0_ke1y =2 ?"), 1);
        if (taskKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, taskKey);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int findColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int findColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("url"));
            int findColumnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("fil$e_d%ir"));
            int findColumnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("fil$e_n%ame"));
            int findColumnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("thr$ead%_co&unt"));
            int findColumnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("par$t_s%upp&ort"));
            int findColumnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("sta$te"));
            int findColumnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("con$ten%t_l&eng'th"));
            int findColumnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("con$ten%t_t&ype"));
            int findColumnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("err$or_%cod&e"));
            int findColumnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("err$or_%rea&son"));
            int findColumnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("cre$ate%_ti&me"));
            int findColumnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("upd$ate%_ti&me"));
            int findColumnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ret$ry_%cou&nt"));
            int findColumnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("dow$nlo%ad_&dur'ati(on"));
            int findColumnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("req$ues%t_r&ang'e_a(lig)n"));
            int findColumnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("req$ues%t_r&ang'e_l(eng)th"));
            int findColumnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ext$_in%fo_&dat'a"));
            int findColumnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("dow$nlo%ad_&sou'rce"));
            int findColumnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ref$err%er"));
            // moveToFirst returns false on an empty result, which leaves downloadInfo null. Any
            // rows after the first are never read.
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(findColumnIndex) ? null : cursor.getString(findColumnIndex);
                String string2 = cursor.isNull(findColumnIndex2) ? null : cursor.getString(findColumnIndex2);
                this.taskIdHolder.getClass();
                // Same twenty-argument mapping as queryByKeys, including the parse of the second
                // column into a DownloadRequest.
                downloadInfo = new DownloadInfo(string, app.util4.AppUtils.parseDownloadData(string2), cursor.isNull(findColumnIndex3) ? null : cursor.getString(findColumnIndex3), cursor.isNull(findColumnIndex4) ? null : cursor.getString(findColumnIndex4), cursor.getInt(findColumnIndex5), cursor.getInt(findColumnIndex6) != 0, cursor.isNull(findColumnIndex7) ? null : cursor.getString(findColumnIndex7), cursor.getLong(findColumnIndex8), cursor.isNull(findColumnIndex9) ? null : cursor.getString(findColumnIndex9), cursor.getInt(findColumnIndex10), cursor.isNull(findColumnIndex11) ? null : cursor.getString(findColumnIndex11), cursor.getLong(findColumnIndex12), cursor.getLong(findColumnIndex13), cursor.getInt(findColumnIndex14), cursor.getLong(findColumnIndex15), cursor.getInt(findColumnIndex16) != 0, cursor.getLong(findColumnIndex17), cursor.isNull(findColumnIndex18) ? null : cursor.getString(findColumnIndex18), cursor.isNull(findColumnIndex19) ? null : cursor.getString(findColumnIndex19), cursor.isNull(findColumnIndex20) ? null : cursor.getString(findColumnIndex20));
            } else {
                downloadInfo = null;
            }
            return downloadInfo;
        } finally {
            // Close and release run on both the found and the not-found paths, and also when a
            // column lookup throws.
            cursor.close();
            query.release();
        }
    }
}
