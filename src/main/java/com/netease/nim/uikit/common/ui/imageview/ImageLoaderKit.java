package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

/** Loads images for notifications: a bitmap from the image cache only, never from the network. */
public class ImageLoaderKit {
    private final Context context;

    public ImageLoaderKit(Context context) {
        this.context = context;
    }

    /** The cached bitmap of the url; null when it is not cached. Blocks: not on the main thread. */
    public Bitmap getNotificationBitmapFromCache(String url) {
        if (url == null) {
            return null;
        }
        try {
            return Glide.with(context).asBitmap().load(url).onlyRetrieveFromCache(true).submit().get();
        } catch (ExecutionException | InterruptedException | RuntimeException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return null;
        }
    }
}
