package app.bridge2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;

/**
 * Creates the gallery entry that the JS save-image command (SaveImageCommand.saveToGallery) copies
 * a downloaded image into: a MediaStore image under the file's name, in Pictures.
 */
public final class MediaStoreImageSaver {
    private MediaStoreImageSaver() {
    }

    /** The new entry's uri, or null when the media store refuses it. */
    public static Uri saveImageFile(Context context, String name, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        String mimeType = URLConnection.guessContentTypeFromName(name);
        // GUESS: a name with no known image type is stored as JPEG.
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType != null ? mimeType : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
