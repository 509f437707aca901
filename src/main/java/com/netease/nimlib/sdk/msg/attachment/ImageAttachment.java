/*
 * Reads an image's pixel size from the file when it is built, and adds the size to the parent's
 * JSON as w and h. The no-argument constructor leaves both at 0.
 */
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** An image file, with its pixel size read from the file. */
public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public ImageAttachment() {
    }

    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and loads no
        // pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // If decoding fails, BitmapFactory leaves the out sizes at -1. The max turns that into 0,
        // so an unreadable file gives 0 x 0.
        width = Math.max(bounds.outWidth, 0);
        height = Math.max(bounds.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    protected JSONObject toJsonObject(boolean send) throws JSONException {
        JSONObject json = super.toJsonObject(send);
        json.put("w", width);
        json.put("h", height);
        return json;
    }
}
