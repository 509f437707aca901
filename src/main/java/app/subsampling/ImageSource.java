/*
 * Describes one image origin: a bitmap, a resource id or a Uri, with the other two fields null.
 * Tiling is turned on for resource and Uri sources and off for bitmap sources.
 */
package app.subsampling;

import android.graphics.Bitmap;
import android.net.Uri;

import app.text.AppUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class ImageSource {
    public final Bitmap bitmap;
    public final Integer resourceId;
    public final Uri uri;
    public boolean tiling = false;
    public boolean previewOnly = false;

    public ImageSource(int resIdArg) {
        this.bitmap = null;
        this.uri = null;
        this.resourceId = resIdArg;
        this.tiling = true;
    }

    public ImageSource(Uri uri) {
        String uriString = uri.toString();
        // A Uri with the stripped prefix whose path does not exist as a File is URL-decoded and
        // parsed again. The path keeps the prefix's last character because one is subtracted from
        // the prefix length.
        if (uriString.startsWith(AppUtils.stripNoiseChars("fil$e:/%//")) && !new File(uriString.substring(AppUtils.stripNoiseChars("fil$e:/%//").length() - 1)).exists()) {
            try {
                // If the encoding is unsupported, the exception is swallowed and the Uri passed in
                // is kept unchanged.
                uri = Uri.parse(URLDecoder.decode(uriString, AppUtils.stripNoiseChars("UTF$-8")));
            } catch (UnsupportedEncodingException e) {
                // ignore
            }
        }
        this.bitmap = null;
        this.uri = uri;
        this.resourceId = null;
        this.tiling = true;
    }

    public ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.uri = null;
        this.resourceId = null;
        this.tiling = false;
        bitmap.getWidth();
        bitmap.getHeight();
        this.previewOnly = false;
    }
}
