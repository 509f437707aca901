/*
 * A Glide transformation that leaves every resource unchanged: transform returns the same resource
 * it receives, and updateDiskCacheKey feeds nothing into the digest, so applying it adds nothing
 * to the disk cache key.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.GlideContext;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

public final class EmptyTransformation<T> implements Transformation<T> {
    public static final EmptyTransformation INSTANCE = new EmptyTransformation<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
