/*
 * Stores and reads one metadata row per task key through a Room database. insert binds a
 * MetadataInfo into a pooled insert statement, deleteByKey runs a shared keyed delete, and
 * findByKey maps the first matching cursor row back to a MetadataInfo. The extras map is stored as
 * JSON text: the shared Gson instance in JsonUtils writes it, and reads it back with the type from
 * MapDataConverter$stringToMap$1. The constructor builds the statement holders and the converter
 * once, and every call reuses them. Each method first asserts that it is not running inside a
 * suspending transaction.
 */
package app.download.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import android.database.Cursor;

import com.beltevik.lib.downloader.db.MapDataConverter;

import app.device2.JsonUtils;

import app.util.AppUtils;

import com.beltevik.lib.downloader.db.MapDataConverter$stringToMap$1;





import java.util.Map;

/**
 * Writes follow the same order as TaskDaoImpl: beginTransaction, the write, setTransactionSuccessful only on success, endTransaction in finally.
 */
public final class MetadataDaoImpl implements MetadataDao {

    public final RoomDatabase database;
    /**
     * Reused by every deleteByKey call. acquire and release must always pair so the cached
     * statement can be handed out again.
     */
    public final MetadataDeleteByKeyStatement deleteStatement;
    /**
     * Typed on Object, so its bind has to cast. Passing anything other than a MetadataInfo throws
     * ClassCastException.
     */
    public final EntityInsertionAdapter<Object> insertionAdapter;
    public final MapDataConverter converter = new MapDataConverter();

    public MetadataDaoImpl(RoomDatabase database) {
        this.database = database;
        // Fills five placeholders in this order: key, redirect URL, content length, content type,
        // extras JSON.
        this.insertionAdapter = new EntityInsertionAdapter<Object>(database) {
            @Override 
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                MetadataInfo metadataInfo = (MetadataInfo) entity;
                String taskKey = metadataInfo.taskKey;
                // Nullable strings go through bindNull because the Android statement's bindString
                // does not accept null.
                if (taskKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, taskKey);
                }
                String redirectUrl = metadataInfo.redirectUrl;
                if (redirectUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, redirectUrl);
                }
                // contentLength is a primitive long, so it binds directly with no null branch.
                statement.bindLong(3, metadataInfo.contentLength);
                String contentType = metadataInfo.contentType;
                if (contentType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contentType);
                }
                MapDataConverter mapConverter = MetadataDaoImpl.this.converter;
                Map<String, String> map = metadataInfo.extras;
                mapConverter.getClass();
                // Gson writes a null map as the text "null", so column 5 never holds SQL NULL. A
                // map {"a":"b"} is stored as {"a":"b"}.
                statement.bindString(5, JsonUtils.gson.toJson(map));
            }

            @Override 
            public final String createQuery() {
                // bind fills indexes 1 to 5, so the statement returned here must take exactly five
                // parameters in that order.
                return AppUtils.stripNoiseChars("INS$ERT% OR& RE'PLA(CE )INT*O `+DbM,eta-dat.aIn/fo`0 (`1tas2k_k3ey`4,`r5edi6rec7t_u8rl`9,`c:ont;ent<_le=ngt>h`,?`co@nteAnt_BtypCe`,D`exEt`)F VAGLUEHS (I?,?J,?,K?,?L)");
            }
        };
        // Built but not kept
        new MetadataDeleteAdapter(database, 0);
        this.deleteStatement = new MetadataDeleteByKeyStatement(database);
    }

    @Override
    public final void insert(MetadataInfo metadataInfo) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful; endTransaction still runs.
            this.insertionAdapter.insert(metadataInfo);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteByKey(String taskKey) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        MetadataDeleteByKeyStatement holder = this.deleteStatement;
        // Paired with the release in finally, which runs after endTransaction.
        SupportSQLiteStatement statement = holder.acquire();
        // A null key binds SQL NULL rather than being skipped, so the single parameter is always
        // set before execute.
        if (taskKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskKey);
        }
        db.beginTransaction();
        try {
            statement.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Release comes after endTransaction inside finally, so the statement is handed back
            // even when execute throws.
            holder.release(statement);
        }
    }

    @Override
    public final MetadataInfo findByKey(String taskKey) {
        // Pooled query with one argument slot. The release in finally returns it to the pool once
        // the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(AppUtils.stripNoiseChars("SEL$ECT% * &FRO'M D(bMe)tad*ata+Inf,o W-HER.E t/ask0_ke1y =2 ?"), 1);
        if (taskKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, taskKey);
        }
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory and no cancellation signal is passed,
        // so the open cursor has to be closed in finally.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Each index is looked up once by name before any row is read. getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks that column.
            int taskKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("tas$k_k%ey"));
            int redirectUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("red$ire%ct_&url"));
            int contentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("con$ten%t_l&eng'th"));
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("con$ten%t_t&ype"));
            int extrasIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.stripNoiseChars("ext"));
            MetadataInfo metadataInfo = null;
            // Only the first row is read. With no match metadataInfo stays null, so callers get
            // null rather than an empty object.
            if (cursor.moveToFirst()) {
                String key = cursor.isNull(taskKeyIndex) ? null : cursor.getString(taskKeyIndex);
                String redirectUrl = cursor.isNull(redirectUrlIndex) ? null : cursor.getString(redirectUrlIndex);
                long contentLength = cursor.getLong(contentLengthIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                String extrasJson = cursor.isNull(extrasIndex) ? null : cursor.getString(extrasIndex);
                this.converter.getClass();
                // Gson returns null both for a null extrasJson and for the stored text "null", so
                // the extras of the result may be null.
                Map map = (Map) JsonUtils.gson.fromJson(extrasJson, new MapDataConverter$stringToMap$1().getType());
                metadataInfo = new MetadataInfo(key, redirectUrl, contentLength, contentType, map);
            }
            return metadataInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
