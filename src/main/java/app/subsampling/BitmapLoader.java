/*
 * Contract for decoding a whole Bitmap from a Uri; implementations may throw any exception.
 */
package app.subsampling;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface BitmapLoader {
    Bitmap load(Context context, Uri uri) throws Exception;
}
