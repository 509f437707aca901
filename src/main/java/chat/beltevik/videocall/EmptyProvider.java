/*
 * Content provider with no backing data: queries and inserts return null, deletes and updates
 * report zero rows, and getType returns whatever AppUtils.stripNoiseChars yields for its input.
 */
package chat.beltevik.videocall;

import app.text.AppUtils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * A provider without data; every operation returns an empty result.
 */
public final class EmptyProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Returning false tells the framework that the provider did not load successfully.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return AppUtils.stripNoiseChars("");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // No rows exist, so none are counted as removed.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
