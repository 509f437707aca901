package app.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the cover of a live room the viewer can't watch: the picture is shrunk by [radius] times
 * [sampling] pixels per sample and stretched back with filtering, which smears its detail.
 */
class UnwatchableBadge(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val step = (radius * sampling).coerceAtLeast(1)
        val smallWidth = (toTransform.width / step).coerceAtLeast(1)
        val smallHeight = (toTransform.height / step).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, smallWidth, smallHeight, true)
        val blurred = Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        if (small != blurred) small.recycle()
        return blurred
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.transform.UnwatchableBadge($radius,$sampling)".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is UnwatchableBadge && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = 31 * radius + sampling
}
