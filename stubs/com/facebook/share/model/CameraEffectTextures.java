package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

/** Stand-in for the Facebook share SDK's camera effect textures (the SDK is not served): a bitmap or URI per key. */
public final class CameraEffectTextures {
    private final Bundle textures;

    public CameraEffectTextures(Bundle textures) {
        this.textures = textures;
    }

    public Set<String> keySet() {
        return textures.keySet();
    }

    public Bitmap getTextureBitmap(String key) {
        Object value = textures.get(key);
        return value instanceof Bitmap ? (Bitmap) value : null;
    }

    public Uri getTextureUri(String key) {
        Object value = textures.get(key);
        return value instanceof Uri ? (Uri) value : null;
    }
}
