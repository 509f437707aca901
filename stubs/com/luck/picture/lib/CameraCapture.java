/*
 * Part of the PictureSelector stand-in (not a class the app calls): the system camera request of
 * the selector's screens. A capture is written into a new media store entry (output), made
 * before the camera app opens and removed again when nothing was captured.
 */
package com.luck.picture.lib;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.config.PictureSelectionConfig;

public final class CameraCapture {
    private static final String TAG = "CameraCapture";

    private CameraCapture() {
    }

    /** Whether config asks for videos, so the camera records one. */
    public static boolean isVideo(PictureSelectionConfig config) {
        return config.chooseMode == 2;
    }

    /** A new, empty media store entry for the capture, or null when none can be made. */
    public static Uri newOutput(Context context, boolean video) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, (video ? "VID_" : "IMG_") + System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            return context.getContentResolver().insert(collection, values);
        } catch (RuntimeException e) {
            Log.e(TAG, "no media store entry for the capture", e);
            return null;
        }
    }

    /** The system camera request writing into output, within the limits of config. */
    public static Intent intent(Uri output, boolean video, PictureSelectionConfig config) {
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (video) {
            int seconds = config.recordVideoSecond > 0 ? config.recordVideoSecond : config.videoMaxSecond / 1000;
            if (seconds > 0) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, seconds);
            }
            if (config.sizeLimit > 0) {
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, config.sizeLimit);
            }
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.videoQuality);
        }
        return intent;
    }

    /** Removes an entry made for a capture that did not happen. */
    public static void discard(Context context, Uri output) {
        if (output == null) {
            return;
        }
        try {
            context.getContentResolver().delete(output, null, null);
        } catch (RuntimeException e) {
            Log.e(TAG, "delete " + output, e);
        }
    }
}
