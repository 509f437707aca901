package com.beltevik.lib.cloudconfig.ipc;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import config.ConfigStore;

import helpers.ArrayHelper;

import text.StringTrimmer;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import dispatch.DispatcherProvider;

/**
 * Only delete and insert do anything: a path starting with fetch_update starts background work.
 * Query, update and getType return nothing.
 */
public final class CloudConfigProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        ConfigStore configStore = ArrayHelper.configStore;
        ArrayHelper.prepare();
        String path = uri.getPath();
        // getPath can be null, and an empty path is treated the same way: nothing is launched.
        if (path == null || path.length() == 0) {
            return 0;
        }
        if (StringTrimmer.startsWith(path, "fetch_update", false)) {
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher coroutineContextType = DispatcherHolder.DEFAULT;
            // Runs the task in the background scope
            CoroutineLauncher.launch(scope, DispatcherProvider.INSTANCE, null, new DeleteFetchUpdateTask(null), 2);
        }
        // Always 0 whether or not a task launched; the task may still be running after this
        // returns.
        return 0;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        ConfigStore configStore = ArrayHelper.configStore;
        ArrayHelper.prepare();
        String path = uri.getPath();
        if (path == null || path.length() == 0) {
            return null;
        }
        if (StringTrimmer.startsWith(path, "fetch_update", false)) {
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher coroutineContextType = DispatcherHolder.DEFAULT;
            // Runs the task in the background scope
            CoroutineLauncher.launch(scope, DispatcherProvider.INSTANCE, null, new InsertFetchUpdateTask(null), 2);
        }
        // Always null; insert never creates a row URI, even when it starts the task.
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        // Returning true reports that the provider loaded, so the calls above can reach it.
        return true;
    }
}
