package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the Facebook share SDK's photo (the SDK is not served): a bitmap or an image URI
 * (aM the bitmap, bs the URI, as the app's validator reads them).
 */
public final class SharePhoto extends ShareMedia<SharePhoto, Object> {
    private final Bitmap bitmap;
    private final Uri imageUrl;

    public SharePhoto(Bitmap bitmap, Uri imageUrl) {
        this.bitmap = bitmap;
        this.imageUrl = imageUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap aM() {
        return bitmap;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public Uri bs() {
        return imageUrl;
    }

    @Override
    public Type getMediaType() {
        return Type.PHOTO;
    }
}
