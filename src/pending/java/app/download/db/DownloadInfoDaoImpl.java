package app.download.db;

import app.call.tasks.o7;
import androidx.room.RoomDatabase;

import app.collect.StackLoopHelper;
import app.download3.DownloadRequest;
import app.text.AppUtils;

import android.database.Cursor;

import com.beltevik.lib.downloader.db.DownloadDatabase;

import java.util.ArrayList;

/**
 * Every method calls database.n() first. Writes then call aM and run inside a try whose finally
 * calls bz, and fA is reached only when the write returned without throwing.
 */
public final class DownloadInfoDaoImpl implements DownloadInfoDao {
    /**
     * Kept only for its getClass() null check, because parseDownloadData is called statically.
     */
    public final app.util4.AppUtils taskIdHolder = new app.util4.AppUtils();
    public final RoomDatabase database;
    public final DownloadInfoDeleteAllStatement deleteAllStatement;
    public final DownloadInfoInsertStatement insertStatement;
    public final DownloadInfoKeyDeleteStatement keyDeleteStatement;

    public DownloadInfoDaoImpl(DownloadDatabase database) {
        this.database = database;
        this.insertStatement = new DownloadInfoInsertStatement(this, database);
        this.keyDeleteStatement = new DownloadInfoKeyDeleteStatement(database, 0);
        this.deleteAllStatement = new DownloadInfoDeleteAllStatement(database);
    }

    @Override // app.download.db.DownloadInfoDao
    public final void insert(DownloadInfo downloadInfo) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.n();
        // The write and fA share one try, and bz runs whether or not bs throws.
        roomDatabase.aM();
        try {
            this.keyDeleteStatement.bs(downloadInfo);
            roomDatabase.fA();
        } finally {
            roomDatabase.bz();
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
        // The count passed here must match the number of placeholders appended above.
        o7 acquire = o7.a7(size, sb.toString());
        // Bind positions start at 1, so the key at array index i lands at i + 1. Null keys take
        // the wv branch.
        int i2 = 1;
        for (String str : taskKeys) {
            if (str == null) {
                acquire.wv(i2);
            } else {
                acquire.jV(i2, str);
            }
            i2++;
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.n();
        Cursor cursor = Fl.b5.tK(roomDatabase, acquire);
        try {
            // Columns are looked up by name once, before the row loop, so the order of columns in
            // the result does not matter.
            int findColumnIndex = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int findColumnIndex2 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("url"));
            int findColumnIndex3 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("fil$e_d%ir"));
            int findColumnIndex4 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("fil$e_n%ame"));
            int findColumnIndex5 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("thr$ead%_co&unt"));
            int findColumnIndex6 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("par$t_s%upp&ort"));
            int findColumnIndex7 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("sta$te"));
            int findColumnIndex8 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("con$ten%t_l&eng'th"));
            int findColumnIndex9 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("con$ten%t_t&ype"));
            int findColumnIndex10 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("err$or_%cod&e"));
            int findColumnIndex11 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("err$or_%rea&son"));
            int findColumnIndex12 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("cre$ate%_ti&me"));
            int findColumnIndex13 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("upd$ate%_ti&me"));
            int findColumnIndex14 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("ret$ry_%cou&nt"));
            int findColumnIndex15 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("dow$nlo%ad_&dur'ati(on"));
            int findColumnIndex16 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("req$ues%t_r&ang'e_a(lig)n"));
            int findColumnIndex17 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("req$ues%t_r&ang'e_l(eng)th"));
            int findColumnIndex18 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("ext$_in%fo_&dat'a"));
            int findColumnIndex19 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("dow$nlo%ad_&sou'rce"));
            int findColumnIndex20 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("ref$err%er"));
            int count = cursor.getCount();
            // Presized to the cursor's row count. The list is empty, not null, when nothing
            // matches.
            ArrayList arrayList = new ArrayList(count);
            while (cursor.moveToNext()) {
                String string = cursor.isNull(findColumnIndex) ? null : cursor.getString(findColumnIndex);
                String string2 = cursor.isNull(findColumnIndex2) ? null : cursor.getString(findColumnIndex2);
                // getClass() throws NullPointerException if taskIdHolder is null, and the result
                // is unused.
                this.taskIdHolder.getClass();
                DownloadRequest parseDownloadData = app.util4.AppUtils.parseDownloadData(string2);
                // Arguments are positional, so each findColumnIndex must line up with its
                // DownloadInfo constructor parameter. Int flags become true for any nonzero value.
                arrayList.add(new DownloadInfo(string, parseDownloadData, cursor.isNull(findColumnIndex3) ? null : cursor.getString(findColumnIndex3), cursor.isNull(findColumnIndex4) ? null : cursor.getString(findColumnIndex4), cursor.getInt(findColumnIndex5), cursor.getInt(findColumnIndex6) != 0, cursor.isNull(findColumnIndex7) ? null : cursor.getString(findColumnIndex7), cursor.getLong(findColumnIndex8), cursor.isNull(findColumnIndex9) ? null : cursor.getString(findColumnIndex9), cursor.getInt(findColumnIndex10), cursor.isNull(findColumnIndex11) ? null : cursor.getString(findColumnIndex11), cursor.getLong(findColumnIndex12), cursor.getLong(findColumnIndex13), cursor.getInt(findColumnIndex14), cursor.getLong(findColumnIndex15), cursor.getInt(findColumnIndex16) != 0, cursor.getLong(findColumnIndex17), cursor.isNull(findColumnIndex18) ? null : cursor.getString(findColumnIndex18), cursor.isNull(findColumnIndex19) ? null : cursor.getString(findColumnIndex19), cursor.isNull(findColumnIndex20) ? null : cursor.getString(findColumnIndex20)));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override // app.download.db.DownloadInfoDao
    public final void deleteByKey(String key) {
        RoomDatabase roomDatabase = this.database;
        // A null key is accepted and bound through wv. Once the try is entered,
        // statement.aM(acquire) runs in finally after bz.
        roomDatabase.n();
        DownloadInfoDeleteAllStatement statement = this.deleteAllStatement;
        a3h.bQ acquire = statement.b5();
        if (key == null) {
            acquire.wv(1);
        } else {
            acquire.jV(1, key);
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

    @Override // app.download.db.DownloadInfoDao
    public final void update(DownloadInfo downloadInfo) {
        // Writes through insertStatement, which binds all twenty DownloadInfo fields.
        RoomDatabase roomDatabase = this.database;
        roomDatabase.n();
        roomDatabase.aM();
        try {
            this.insertStatement.fn(downloadInfo);
            roomDatabase.fA();
        } finally {
            roomDatabase.bz();
        }
    }

    @Override // app.download.db.DownloadInfoDao
    public final DownloadInfo queryByKey(String taskKey) {
        DownloadInfo downloadInfo;
        // There is a single bind position, and the key goes to 1 even when it is null.
        o7 query = StackLoopHelper.acquireQuery("SEL$ECT% * &FRO'M D(bDo)wnl*oad+Inf,o W-HER.E t/ask0_ke1y =2 ?", "SEL$ECT% * &FRO'M D(bDo)wnl*oad+Inf,o W-HER.E t/ask0_ke1y =2 ?", 1);
        if (taskKey == null) {
            query.wv(1);
        } else {
            query.jV(1, taskKey);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.n();
        // The cursor is opened before the try, so close runs only once a cursor exists.
        Cursor cursor = Fl.b5.tK(roomDatabase, query);
        try {
            int findColumnIndex = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int findColumnIndex2 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("url"));
            int findColumnIndex3 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("fil$e_d%ir"));
            int findColumnIndex4 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("fil$e_n%ame"));
            int findColumnIndex5 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("thr$ead%_co&unt"));
            int findColumnIndex6 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("par$t_s%upp&ort"));
            int findColumnIndex7 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("sta$te"));
            int findColumnIndex8 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("con$ten%t_l&eng'th"));
            int findColumnIndex9 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("con$ten%t_t&ype"));
            int findColumnIndex10 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("err$or_%cod&e"));
            int findColumnIndex11 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("err$or_%rea&son"));
            int findColumnIndex12 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("cre$ate%_ti&me"));
            int findColumnIndex13 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("upd$ate%_ti&me"));
            int findColumnIndex14 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("ret$ry_%cou&nt"));
            int findColumnIndex15 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("dow$nlo%ad_&dur'ati(on"));
            int findColumnIndex16 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("req$ues%t_r&ang'e_a(lig)n"));
            int findColumnIndex17 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("req$ues%t_r&ang'e_l(eng)th"));
            int findColumnIndex18 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("ext$_in%fo_&dat'a"));
            int findColumnIndex19 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("dow$nlo%ad_&sou'rce"));
            int findColumnIndex20 = eUL.u_2.eG(cursor, AppUtils.stripNoiseChars("ref$err%er"));
            // Only the first row is read and any further rows are ignored. When there is no row,
            // the method returns null.
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(findColumnIndex) ? null : cursor.getString(findColumnIndex);
                String string2 = cursor.isNull(findColumnIndex2) ? null : cursor.getString(findColumnIndex2);
                this.taskIdHolder.getClass();
                downloadInfo = new DownloadInfo(string, app.util4.AppUtils.parseDownloadData(string2), cursor.isNull(findColumnIndex3) ? null : cursor.getString(findColumnIndex3), cursor.isNull(findColumnIndex4) ? null : cursor.getString(findColumnIndex4), cursor.getInt(findColumnIndex5), cursor.getInt(findColumnIndex6) != 0, cursor.isNull(findColumnIndex7) ? null : cursor.getString(findColumnIndex7), cursor.getLong(findColumnIndex8), cursor.isNull(findColumnIndex9) ? null : cursor.getString(findColumnIndex9), cursor.getInt(findColumnIndex10), cursor.isNull(findColumnIndex11) ? null : cursor.getString(findColumnIndex11), cursor.getLong(findColumnIndex12), cursor.getLong(findColumnIndex13), cursor.getInt(findColumnIndex14), cursor.getLong(findColumnIndex15), cursor.getInt(findColumnIndex16) != 0, cursor.getLong(findColumnIndex17), cursor.isNull(findColumnIndex18) ? null : cursor.getString(findColumnIndex18), cursor.isNull(findColumnIndex19) ? null : cursor.getString(findColumnIndex19), cursor.isNull(findColumnIndex20) ? null : cursor.getString(findColumnIndex20));
            } else {
                downloadInfo = null;
            }
            return downloadInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
