/*
 * Wraps an Android Drawable as a Compose painter. Compose's remember lifecycle drives onStart and
 * onStop, which attach the lazily built callback adapter and start or stop any animation. The
 * callback calls onDrawableInvalidated, which bumps invalidateTick and refreshes sizeState. onDraw
 * reads the tick, so each bump triggers a redraw, and intrinsicSize reads sizeState. Alpha, color
 * filter and layout direction are written straight onto the drawable.
 */
package app.image.compose

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable
) : PaddedPainter(),
    RememberObserver,
    CallbackListener {

    /**
     * Its value carries no meaning; each increment invalidates draws that read it.
     */
    @JvmField
    val invalidateTick: MutableIntState = mutableIntStateOf(0)

    /**
     * Structural equality means writing an equal Size notifies no readers.
     */
    @JvmField
    val sizeState: MutableState<Size> = mutableStateOf(drawable.intrinsicSize(), structuralEqualityPolicy())

    private val callback by lazy { DrawableCallbackAdapter(this) }

    init {
        // Initial bounds are set only when both intrinsic sides are known; onDraw resets them to
        // the draw size anyway.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        // Copies the drawable's padding into the inherited padding rect.
        drawable.getPadding(padding)
    }

    override fun onForgotten() {
        onStop()
    }

    override fun onAbandoned() {
        onStop()
    }

    override fun onStop() {
        val drawable = drawable
        if (drawable is Animatable) {
            drawable.stop()
        }
        // Only a drawable that onStart attached is hidden and detached; a static one is left as it
        // was.
        if (drawable.callback != null) {
            drawable.setVisible(false, false)
            drawable.callback = null
        }
    }

    override fun onStart() {
        val drawable = drawable
        // Only animatable drawables or ones without an intrinsic size get the callback;
        // setVisible(true, true) asks the drawable to restart.
        if (drawable is Animatable || drawable.intrinsicWidth < 0 || drawable.intrinsicHeight < 0) {
            drawable.callback = callback
            drawable.setVisible(true, true)
            if (drawable is Animatable) {
                drawable.start()
            }
        }
    }

    override val intrinsicSize: Size
        get() = sizeState.value

    /**
     * Called by the drawable callback: bumps the tick so the next draw runs, and takes the
     * drawable's new intrinsic size when it changed.
     */
    fun onDrawableInvalidated() {
        invalidateTick.intValue = invalidateTick.intValue + 1
        val size = drawable.intrinsicSize()
        if (size != sizeState.value) {
            sizeState.value = size
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Example: alpha 0.5 gives 127.5, rounded to 128; values outside 0..1 are clamped into
        // 0..255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun DrawScope.onDraw() {
        // Reading the tick ties this draw to later invalidations.
        invalidateTick.intValue
        // Sides are rounded, so a 10.6-pixel width draws at 11.
        val width = size.width.roundToInt()
        val height = size.height.roundToInt()
        drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, width, height)
            // save and restore keep canvas changes the drawable makes from reaching later drawing.
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        // Returns the drawable's own answer, which Android defines as whether the change altered
        // its appearance.
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null filter clears the drawable's filter.
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun onRemembered() {
        onStart()
    }

    override fun toString(): String {
        val packedSize = sizeState.value.toString()
        return StringBuilder("DrawablePainter@")
            .append(hashCode())
            .append("(drawable=")
            .append(drawable)
            .append(", size=")
            .append(packedSize)
            .append(")")
            .toString()
    }
}
