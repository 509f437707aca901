/*
 * Downscales bitmaps as a Glide transformation once their byte count reaches a fixed limit, and
 * otherwise returns the incoming resource unchanged. transform checks the requested size and
 * replaces Target.SIZE_ORIGINAL with the bitmap's own sides. It then computes a byte-size factor
 * and a per-side factor and scales by the smaller of the two. The disk cache key is a fixed
 * string, so every subclass instance adds the same bytes.
 */
package app.glide

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import app.config4.ConfigHolder
import app.config4.LimitConfig
import app.text.AppUtils
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideContext
import com.bumptech.glide.load.engine.Resource
import java.security.MessageDigest
import kotlin.math.min
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.load.Transformation as Transform
import com.bumptech.glide.util.Util as Dimensions

abstract class DownscaleTransformation : Transform<Bitmap> {

    /**
     * Only the stripped constant, encoded in Key.CHARSET, goes into the digest; no per-instance
     * state takes part.
     */
    final override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(
            AppUtils.stripNoiseChars("Lar\$geB%itm&apL'imi(tTr)ans*for+mat,ion").toByteArray(CacheKey.CHARSET)
        )
    }

    final override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        requestedWidth: Int,
        requestedHeight: Int,
    ): Resource<Bitmap> {
        // Glide's check passes only when both sides are positive or equal Target.SIZE_ORIGINAL;
        // anything else, such as 0, throws.
        if (!Dimensions.isValidDimensions(requestedWidth, requestedHeight)) {
            throw IllegalArgumentException(
                "Cannot apply transformation on width: "
                        + requestedWidth
                        + " or height: "
                        + requestedHeight
                        + " less than or equal to zero and not Target.SIZE_ORIGINAL"
            )
        }
        val bitmapPool = Glide.get(context).bitmapPool
        val bitmap: Bitmap = resource.get()
        // Int.MIN_VALUE is Target.SIZE_ORIGINAL, so the bitmap's own width is used instead.
        val outWidth = if (requestedWidth == Int.MIN_VALUE) {
            bitmap.width
        } else {
            requestedWidth
        }
        val outHeight = if (requestedHeight == Int.MIN_VALUE) {
            bitmap.height
        } else {
            requestedHeight
        }
        // Glide hands its GlideContext in as the context.
        val config: LimitConfig? = (context as GlideContext).defaultRequestOptions.options.get(ConfigHolder.configKey)
        // Example: a 2.097152E8-byte bitmap gives 1.048576E8 / 2.097152E8 = 0.5, while any bitmap
        // below the limit keeps 1.
        val sizeScale = if (bitmap.byteCount < 1.048576E8f) {
            1f
        } else {
            1.048576E8f / bitmap.byteCount
        }
        val maxWidth = if (config != null) 0f else Float.MAX_VALUE
        val maxHeight = if (config != null) 0f else Float.MAX_VALUE
        val sideScaleWidth = if (maxWidth > 0 && outWidth > maxWidth) maxWidth / outWidth else 1f
        val sideScaleHeight = if (maxHeight > 0 && outHeight > maxHeight) maxHeight / outHeight else 1f
        val sideScale = min(sideScaleHeight, sideScaleWidth)
        val scale = min(sideScale, sizeScale)
        Log.d(
            AppUtils.stripNoiseChars("Lar\$geB%itm&apL'imi(tTr)ans*for+mat,ion"),
            "transform sizeScale=$sizeScale sideScale=$sideScale"
        )
        // With a requested 800 by 600 and scale 0.5 the new bitmap is 400 by 300; the sides come
        // from the requested size rather than the bitmap and are truncated by toInt.
        val scaledBitmap = if (scale == 1f) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                (outWidth * scale).toInt(),
                (scale * outHeight).toInt(),
                false
            )
        }
        // A new bitmap is wrapped with the pool so Glide can recycle it; otherwise the incoming
        // resource is handed back as it came.
        return if (bitmap != scaledBitmap) {
            BitmapResource(scaledBitmap, bitmapPool)
        } else {
            resource
        }
    }
}
