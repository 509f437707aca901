package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners of a picture and draws a border of [borderWidth] pixels in [borderColor]
 * around it. With [circle] the corner radius is half the shorter side; [inset] moves the picture
 * that many pixels inside the border.
 *
 * Only the callers are in the tree: the notifications pass radius, border width and colour; the
 * recommended-game dialog passes radius, border width, false, -1 (white) and 4 dp. Reading the
 * last three as circle flag, colour and inset is a guess.
 */
class RoundedBorderTransformation(
    private val radius: Float,
    private val borderWidth: Float,
    private val circle: Boolean,
    private val borderColor: Int,
    private val inset: Int,
) : BitmapTransformation() {

    constructor(radius: Float, borderWidth: Float, borderColor: Int) :
        this(radius, borderWidth, false, borderColor, 0)

    /**
     * A round border of [borderWidth] pixels, as the smart-match screen puts around the avatar it
     * then crops to a circle (it passes only width and colour; reading it as round is a guess).
     */
    constructor(borderWidth: Int, borderColor: Int) :
        this(0f, borderWidth.toFloat(), true, borderColor, 0)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val cornerRadius = if (circle) minOf(width, height) / 2f else radius
        val half = borderWidth / 2f

        val picture = Paint(Paint.ANTI_ALIAS_FLAG)
        picture.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val pictureRect = RectF(
            borderWidth + inset, borderWidth + inset,
            width - borderWidth - inset, height - borderWidth - inset,
        )
        val pictureRadius = (cornerRadius - borderWidth - inset).coerceAtLeast(0f)
        canvas.drawRoundRect(pictureRect, pictureRadius, pictureRadius, picture)

        if (borderWidth > 0f) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG)
            border.style = Paint.Style.STROKE
            border.strokeWidth = borderWidth
            border.color = borderColor
            val borderRect = RectF(half, half, width - half, height - half)
            canvas.drawRoundRect(borderRect, cornerRadius - half, cornerRadius - half, border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            "transform.RoundedBorderTransformation($radius,$borderWidth,$circle,$borderColor,$inset)"
                .toByteArray(CHARSET)
        )
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedBorderTransformation && other.radius == radius &&
            other.borderWidth == borderWidth && other.circle == circle &&
            other.borderColor == borderColor && other.inset == inset

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + circle.hashCode()
        result = 31 * result + borderColor
        result = 31 * result + inset
        return result
    }
}
