package app.image.compose

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import composeutil.ComposeFlags
import geometry.SizeUtil
import graphics.BitmapImage
import painter.BitmapPainter
import painter.ColorPainter
import painter.Painter

/**
 * Built on first access without locking, so concurrent first reads from several threads could each
 * create a handler.
 */
internal val mainHandler by lazy(LazyThreadSafetyMode.NONE, MainHandlerProvider)

/**
 * A negative intrinsic width or height means the drawable has no fixed size, so both must be
 * non-negative to report one.
 */
internal fun Drawable.intrinsicSize(): Long {
    val intrinsicWidth = intrinsicWidth
    val intrinsicHeight = intrinsicHeight
    return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        SizeUtil.create(intrinsicWidth, intrinsicHeight)
    } else {
        // Both packed halves are NaN, marking an unspecified size.
        9205357640488583168L
    }
}

/**
 * Other drawables are mutated first so later changes to alpha, bounds or filters do not reach
 * drawables sharing their state.
 */
internal fun Drawable.toPainter(): Painter {
    return when (this) {
        is BitmapDrawable -> BitmapPainter(BitmapImage(bitmap))
        is ColorDrawable -> ColorPainter(ComposeFlags.colorToLong(color))
        is NinePatchDrawable -> NinePatchPainter(mutate())
        else -> DrawablePainter(mutate())
    }
}
