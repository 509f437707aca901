/*
 * Reads and writes string values by key through a ContentProvider, keeping one store object per
 * store name in a static map. Each call builds a Uri with ProviderUris.buildUri from the held
 * context, the store name, the key and an integer code, then goes through that context's
 * ContentResolver. Writes send the key and the value as ContentValues. Reads take the value column
 * from the first cursor row.
 */
package com.netease.nimlib.ipc.cp.store;

import app.text.AppUtils;

import com.netease.nimlib.ipc.cp.uri.ProviderUris;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用ContentProvider的数据存储器管理类
 */

public final class ProviderStore {
    private String storeName;
    private Context context;
    /**
     * Keyed by store name only. The Context kept is the one passed on the first getInstance call
     * for that name, and any context passed later for the same name is ignored. Access to the map
     * goes through the synchronized getInstance.
     */
    private static Map<String, ProviderStore> instances = new HashMap<>();

    private ProviderStore(Context context, String storeName) {
        this.context = context;
        this.storeName = storeName;
    }

    public static synchronized ProviderStore getInstance(Context context, String storeName) {
        if (!instances.containsKey(storeName)) {
            instances.put(storeName, new ProviderStore(context, storeName));
        }
        return instances.get(storeName);
    }

    /**
     * 根据key, 更新对应value
     *
     * @param key   键
     * @param value 值
     * @return ContentResolver返回的更新行数
     */
    public int updateValue(String key, String value) {
        Uri uri = ProviderUris.buildUri(context, storeName, key, 1);
        ContentValues contentValues = new ContentValues();
        contentValues.put(AppUtils.stripNoiseChars("key"), key);
        contentValues.put(AppUtils.stripNoiseChars("val$ue"), value);
        // The resolver's row count is passed back unchanged, so 0 means the provider updated
        // nothing for this key.
        int updateCount = context.getContentResolver().update(uri, contentValues, null, null);
        return updateCount;
    }

    /**
     * 写入key对应的value
     * @param key   键
     * @param value 值
     */
    public void pushValue(String key, String value) {
        // Builds the same ContentValues as updateValue, but on code 6 instead of 1, and the row
        // count returned by the resolver is discarded.
        Uri uri = ProviderUris.buildUri(context, storeName, key, 6);
        ContentValues contentValues = new ContentValues();
        contentValues.put(AppUtils.stripNoiseChars("key"), key);
        contentValues.put(AppUtils.stripNoiseChars("val$ue"), value);
        context.getContentResolver().update(uri, contentValues, null, null);
    }

    /**
     * 通过key, 获取对应的value
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 查询无结果时返回defaultValue
     */
    public String getValue(String key, String defaultValue) throws Exception{
        Uri uri = ProviderUris.buildUri(context, storeName, key, 1);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String value = null;
        // Only the first row is read. A null cursor and a cursor with no rows both give
        // defaultValue, so a caller cannot tell a missing key from one whose stored value equals
        // the default.
        if (cursor != null && cursor.moveToFirst()) {
            value = cursor.getString(cursor.getColumnIndex(AppUtils.stripNoiseChars("val$ue")));
        } else {
            value = defaultValue;
        }
        closeCursor(cursor);
        return value;
    }

    /**
     * Accepts a null cursor or one that is already closed, so getValue can call it on any query
     * result without checking first.
     */
    private static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

}
