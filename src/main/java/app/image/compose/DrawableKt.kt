/*
 * Adapts Android drawables for Compose with a lazily built Handler, a size helper, and a converter
 * that picks a painter by drawable type.
 */
@file:JvmName("DrawableKt")

package app.image.compose

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Handler
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * LazyThreadSafetyMode.NONE adds no locking, so concurrent first reads may build the handler more
 * than once.
 */
@JvmField
internal val mainHandler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE, MainHandlerProvider)

internal fun Drawable.intrinsicSize(): Size {
    val intrinsicWidth = intrinsicWidth
    val intrinsicHeight = intrinsicHeight
    // Drawables without an intrinsic size report -1, a plain ColorDrawable for one, and become
    // Size.Unspecified.
    return if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        // An unspecified size.
        Size.Unspecified
    }
}

internal fun Drawable.toPainter(): Painter {
    // Bitmap and color drawables map to Compose painters directly. The rest are mutated first so
    // alpha and color filters set through the painter stay off other drawables sharing the same
    // state.
    return when (this) {
        is BitmapDrawable -> BitmapPainter(bitmap.asImageBitmap())
        is ColorDrawable -> ColorPainter(Color(color))
        is NinePatchDrawable -> NinePatchPainter(mutate())
        else -> DrawablePainter(mutate())
    }
}
