package app.billing.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The order DAO over BillingDatabase's billing order table, whose name and columns are those its
 * create statement gives. An insert replaces the row with the same purchaseToken.
 */
public final class OrderDaoImpl implements OrderDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PurchaseRecord> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<PurchaseRecord> deleteAdapter;

    public OrderDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PurchaseRecord>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `" + table() + "` (`" + AppUtils.stripNoiseChars("pur$cha%seT&oke'n") + "`,`"
                        + AppUtils.stripNoiseChars("pro$duc%tId") + "`,`" + AppUtils.stripNoiseChars("uid") + "`,`"
                        + AppUtils.stripNoiseChars("ord$erI%d") + "`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PurchaseRecord record) {
                statement.bindString(1, record.getPurchaseToken());
                statement.bindString(2, record.getProductId());
                bindNullable(statement, 3, record.getUid());
                bindNullable(statement, 4, record.getOrderId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PurchaseRecord>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `" + table() + "` WHERE `" + AppUtils.stripNoiseChars("pur$cha%seT&oke'n") + "` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PurchaseRecord record) {
                statement.bindString(1, record.getPurchaseToken());
            }
        };
    }

    private static String table() {
        return AppUtils.stripNoiseChars("bil$lin%g_o&rde'r");
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public List<PurchaseRecord> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `" + table() + "`", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int token = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("pur$cha%seT&oke'n"));
            int product = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("pro$duc%tId"));
            int uid = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("uid"));
            int order = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ord$erI%d"));
            List<PurchaseRecord> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                records.add(new PurchaseRecord(cursor.getString(token), cursor.getString(product),
                        cursor.isNull(uid) ? null : cursor.getString(uid),
                        cursor.isNull(order) ? null : cursor.getString(order)));
            }
            return records;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(PurchaseRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(PurchaseRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
