package com.beltevik.lib.statistics.ipc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.cache3.StatsDispatcher;
import app.stats.provider.ProviderInsertTask;
import app.stats.report.StatsLog;
import state.AppState;
import strings.StringUtils;
import app.text.AppUtils;

public final class StatisticsProvider extends ContentProvider {
    public static final int DEFAULT_COUNT = 0;

    /**
     * The path is matched by substring, in the order below, and only the first matching branch
     * runs. A null or blank path, or one matching no key, is ignored.
     */
    public static void handleRequest(Uri uri, ContentValues params) {
        String path = uri.getPath();
        if (path == null || StringUtils.isBlank(path)) {
            return;
        }

        if (StringUtils.contains(path, AppUtils.stripNoiseChars("add$log"), false)) {
            if (params == null) {
                return;
            }
            android.os.Handler handler = StatsLog.handler;
            StatsLog.logDebug(AppUtils.stripNoiseChars("--I$PC-%-in&ser't-g(et-)add*-lo+g"));

            // Convert ContentValues to Map
            java.util.HashMap<String, String> data = new java.util.HashMap<>();
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                try {
                    // On API 28 and below the map is taken straight from the ContentValues through
                    // reflection, so data is the same object as the params storage. Removing the
                    // priority key below then also removes it from params.
                    java.lang.reflect.Field declaredField = ContentValues.class.getDeclaredField("mValues");
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(params);
                    if (obj != null && obj instanceof java.util.HashMap) {
                        data = (java.util.HashMap<String, String>) obj;
                    }
                } catch (Exception ignored) {
                }
            }
            // This fallback runs when reflection fails, yields no HashMap or yields an empty map.
            // getAsString turns each value into a string. Empty params still reach sendData, with
            // an empty map.
            if (data.isEmpty()) {
                for (String key : params.keySet()) {
                    data.put(key, params.getAsString(key));
                }
            }

            // The priority defaults to 0. Its key is removed so it is not sent along with the
            // data. A non-numeric value makes parseInt throw NumberFormatException out of this
            // method.
            int priority = 0;
            if (data.containsKey(AppUtils.stripNoiseChars("KEY$_LO%G_P&RIO'RIT(Y"))) {
                String p = data.remove(AppUtils.stripNoiseChars("KEY$_LO%G_P&RIO'RIT(Y"));
                if (p != null) priority = Integer.parseInt(p);
            }

            StatsDispatcher.Companion.getInstance().sendData(data, priority);
        } 
        else if (StringUtils.contains(path, AppUtils.stripNoiseChars("rep$air"), false)) {
             android.os.Handler handler = StatsLog.handler;
             StatsLog.logDebug(AppUtils.stripNoiseChars("--I$PC-%-in&ser't-g(et-)rep*air+-lo,g-p-ara.m"));
        }
        else if (StringUtils.contains(path, AppUtils.stripNoiseChars("flu$sh"), false)) {
             android.os.Handler handler = StatsLog.handler;
             StatsLog.logDebug(AppUtils.stripNoiseChars("--I$PC-%-in&ser't-g(et-)flu*sh"));
             // This requests a flush with zero delay.
             StatsDispatcher.Companion.getInstance().scheduleFlush(0L, false);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Before the app state is initialized, the request is deferred to StatsLog.handler. It is
        // not handled inline.
        if (AppState.initialized) {
            handleRequest(uri, values);
        } else {
             ProviderInsertTask handleRequest = new ProviderInsertTask(this, uri, values);
             StatsLog.handler.post(handleRequest);
        }

        // No row URI exists, so insert always returns null.
        return null;
    }

    /**
     * This provider is write-only: query and getType give null, and delete and update report zero
     * rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
