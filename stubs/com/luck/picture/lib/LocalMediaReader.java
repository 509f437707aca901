/*
 * Part of the PictureSelector stand-in (not a class the app calls): reads what the media store
 * knows of a picked or captured content URI into a LocalMedia (file path, MIME type, size,
 * duration, dimensions, album name). Providers that lack a column leave that value unset; the
 * display name and size that every document provider gives are the fallback.
 */
package com.luck.picture.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

public final class LocalMediaReader {
    private static final String TAG = "LocalMediaReader";

    private LocalMediaReader() {
    }

    /** The media at uri, or null when the provider can't be read. */
    public static LocalMedia read(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        LocalMedia media = new LocalMedia();
        media.rI(uri.toString());
        media.py(resolver.getType(uri));
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return "file".equals(uri.getScheme()) ? fromFile(media, uri) : media;
            }
            String data = string(cursor, MediaStore.MediaColumns.DATA);
            if (data != null) {
                media.n7(data);
                media.sa(data);
            }
            String mime = string(cursor, MediaStore.MediaColumns.MIME_TYPE);
            if (mime != null) {
                media.py(mime);
            }
            Long size = number(cursor, MediaStore.MediaColumns.SIZE);
            if (size == null) {
                size = number(cursor, OpenableColumns.SIZE);
            }
            if (size != null) {
                media.tK(size);
            }
            Long duration = number(cursor, MediaStore.Video.VideoColumns.DURATION);
            if (duration != null) {
                media.m4(duration);
            }
            Long width = number(cursor, MediaStore.MediaColumns.WIDTH);
            Long height = number(cursor, MediaStore.MediaColumns.HEIGHT);
            if (width != null && height != null) {
                media.setWidth(width.intValue());
                media.setHeight(height.intValue());
            }
            media.setParentFolderName(string(cursor, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
            return media;
        } catch (RuntimeException e) {
            Log.e(TAG, "query " + uri, e);
            return null;
        }
    }

    private static LocalMedia fromFile(LocalMedia media, Uri uri) {
        java.io.File file = new java.io.File(uri.getPath());
        if (!file.exists()) {
            return null;
        }
        media.n7(file.getAbsolutePath());
        media.sa(file.getAbsolutePath());
        media.tK(file.length());
        java.io.File parent = file.getParentFile();
        media.setParentFolderName(parent != null ? parent.getName() : null);
        return media;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 && !cursor.isNull(index) ? cursor.getString(index) : null;
    }

    private static Long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 && !cursor.isNull(index) ? cursor.getLong(index) : null;
    }
}
