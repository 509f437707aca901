/*
 * Receives a loaded Bitmap with its source, URI and origin URL, or the failure's exception.
 */
package image;

import android.graphics.Bitmap;

import imagesource.ImageSource;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap, ImageSource imgSourceFrom, String imgUri, String originUrl);
    void onFailure(Exception exception);
}
