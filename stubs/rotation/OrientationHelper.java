/*
 * Stand-in for the picture selector's orientation step under the short name the app uses
 * (app.click.ClickDispatchListener's picked-file step; the served library has no such class): a
 * picked image or video shot rotated a quarter turn (EXIF orientation, or the video's rotation) has
 * its width and height swapped, when the selection config asks for it for that kind (changeImageWH,
 * changeVideoWH); then onDone, if given, runs.
 */
package rotation;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.InputStream;

public final class OrientationHelper {
    private OrientationHelper() {
    }

    public static void applyOrientation(Context context, LocalMedia media, boolean changeImageWH, boolean changeVideoWH, Runnable onDone) {
        String mimeType = media.getMimeType();
        boolean video = mimeType != null && mimeType.startsWith("video");
        boolean image = mimeType != null && mimeType.startsWith("image");
        int degrees = 0;
        try {
            Uri uri = Uri.parse(media.e8());
            if (image && changeImageWH) {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in != null) {
                        degrees = new ExifInterface(in).getRotationDegrees();
                    }
                }
            } else if (video && changeVideoWH) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, uri);
                    String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    degrees = rotation != null ? Integer.parseInt(rotation) : 0;
                } finally {
                    retriever.release();
                }
            }
        } catch (Exception e) {
            Log.w("PictureOrientation", "orientation of " + media.e8() + " unreadable", e);
        }
        if (degrees == 90 || degrees == 270) {
            int width = media.getWidth();
            media.setWidth(media.getHeight());
            media.setHeight(width);
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
