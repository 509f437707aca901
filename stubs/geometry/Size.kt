package geometry

import androidx.compose.ui.geometry.Size as ComposeSize

/**
 * Stand-in: Compose's Size value-class helpers (Size.getWidth-impl, getHeight-impl, toString-impl)
 * under the shrunk name the Java painters (app.image.compose.NinePatchPainter) call them by; Java
 * can't call the mangled names. A size travels as Compose packs it: the width's float bits high,
 * the height's low; both NaN is Size.Unspecified. Hands on to Compose's Size.
 */
object Size {
    /** Size.Unspecified's packed value. */
    const val UNSPECIFIED: Long = 0x7FC000007FC00000L

    @JvmStatic
    fun getWidth(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun getHeight(packed: Long): Float = Float.fromBits(packed.toInt())

    /** Compose's text of the size: "Size.Unspecified", or "Size(width, height)". */
    @JvmStatic
    fun formatSize(packed: Long): String = toComposeSize(packed).toString()

    @JvmStatic
    fun toComposeSize(packed: Long): ComposeSize =
        if (packed == UNSPECIFIED) ComposeSize.Unspecified else ComposeSize(getWidth(packed), getHeight(packed))

    @JvmStatic
    fun pack(size: ComposeSize): Long =
        if (size == ComposeSize.Unspecified) UNSPECIFIED
        else (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
}
