/*
 * Stand-in for the obfuscated form of Glide's RoundedCorners transformation that the app builds
 * as fah.sR(radius). The served RoundedCorners is final, so this is a transformation of its own
 * that rounds the corners the same way (radius in pixels) through Glide's TransformationUtils.
 */
package fah;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class sR extends BitmapTransformation {
    private static final byte[] ID_BYTES = "fah.sR".getBytes(StandardCharsets.UTF_8);

    private final int roundingRadius;

    public sR(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof sR && ((sR) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return 31 * ID_BYTES.length + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
