/*
 * Contract for decoding rectangular regions of an image. readDimensions returns the size of the
 * source for a context and uri, isReady reports readiness, and recycle releases the decoder.
 */
package app.subsampling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface RegionDecoder {
    Bitmap decodeRegion(int i, Rect rect);
    boolean isReady();
    Point readDimensions(Context context, Uri uri) throws Exception;
    void recycle();
}
