package com.netease.nimlib.abtest.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.netease.nimlib.abtest.config.ExperimentInfo;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The A/B experiments kept on the device: one row per experiment scheme, holding the experiment as
 * JSON and its time.
 */
public final class ABTestDBHelper {

    private static final String DB_NAME = "nim_abtest.db";
    private static final String TABLE = "abtest_experiment";

    private static final ABTestDBHelper INSTANCE = new ABTestDBHelper();

    private SQLiteOpenHelper helper;

    private ABTestDBHelper() {
    }

    public static ABTestDBHelper getInstance() {
        return INSTANCE;
    }

    /** Opens the store once; later calls keep the open one. */
    public synchronized void open(Context context) {
        if (helper != null) {
            return;
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                        + " (experiment_key TEXT, scheme_key TEXT, time INTEGER, data TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Every stored experiment, ordered by time (DESC: newest first). */
    public synchronized List<ExperimentInfo> getAllExperimentOrderByTime(SearchOrderEnum order) {
        List<ExperimentInfo> experiments = new ArrayList<>();
        String direction = order == SearchOrderEnum.DESC ? "DESC" : "ASC";
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"data"}, null, null, null, null,
                "time " + direction);
        try {
            while (cursor.moveToNext()) {
                try {
                    ExperimentInfo info = ExperimentInfo.fromJson(new JSONObject(cursor.getString(0)));
                    if (info != null) {
                        experiments.add(info);
                    }
                } catch (Exception ignored) {
                    // a row that no longer parses is left out
                }
            }
        } finally {
            cursor.close();
        }
        return experiments;
    }

    public synchronized void clearExperiment() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    public synchronized void saveExperiment(List<ExperimentInfo> experiments) {
        if (experiments == null) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ExperimentInfo info : experiments) {
                ContentValues values = new ContentValues();
                values.put("experiment_key", info.getExperimentKey());
                values.put("scheme_key", info.getSchemeKey());
                values.put("time", info.getTimestamp());
                values.put("data", ExperimentInfo.toJsonString(info));
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
