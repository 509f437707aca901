package app.image.compose

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import drawscope.DrawScope
import geometry.PackedSize
import graphics.AndroidCanvasImpl
import graphics.ColorFilterHolder
import ranges.MathUtil
import app.animation.TextJoiner
import unit.LayoutDirection
import unnamed.ChatHelperUtils

/**
 * Paints any Drawable into a DrawScope, starting callbacks and animation while the painter is
 * remembered.
 */
class DrawablePainter(
    val drawable: Drawable
) : PaddedPainter(),
    RememberObserver,
    CallbackListener {

    /**
     * Snapshot state, so writing it invalidates any draw that read it.
     */
    private var invalidateTick by mutableIntStateOf(0)

    /**
     * Structural equality skips invalidation when a new size equals the stored one.
     */
    private var sizeState by mutableStateOf(PackedSize(drawable.intrinsicSize()), structuralEqualityPolicy())

    private val callback by lazy { DrawableCallbackAdapter(this) }

    /**
     * Sized drawables start with bounds of their own size; padding is copied into the inherited
     * padding rect.
     */
    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        drawable.getPadding(padding)
    }

    override fun onForgotten() {
        finish()
    }

    override fun onAbandoned() {
        finish()
    }

    /**
     * Stops animation and detaches the callback so the drawable no longer refers to this painter;
     * visibility changes only when a callback was set.
     */
    override fun finish() {
        val drawable = drawable
        if (drawable is Animatable) {
            drawable.stop()
        }
        if (drawable.callback != null) {
            drawable.setVisible(false, false)
            drawable.callback = null
        }
    }

    override fun onStart() {
        val drawable = drawable
        // Only animated or unsized drawables get a callback; a fixed-size still drawable needs no
        // redraw requests.
        if (drawable is Animatable || drawable.intrinsicWidth < 0 || drawable.intrinsicHeight < 0) {
            drawable.callback = callback
            drawable.setVisible(true, true)
            if (drawable is Animatable) {
                drawable.start()
            }
        }
    }

    override fun getIntrinsicSize(): Long {
        return sizeState.packedSize
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // 0.5 gives 127.5 before rounding; the clamp keeps alpha outside 0..1 within 0..255.
        drawable.alpha = MathUtil.clamp(ChatHelperUtils.roundFloatToInt(alpha * 255), 0, 255)
        return true
    }

    override fun draw(drawScope: DrawScope) {
        // Reading the tick ties this draw to later invalidations.
        invalidateTick
        // Bounds follow the draw area on each draw, rounded to whole pixels, so the drawable fills
        // it.
        val width = ChatHelperUtils.roundFloatToInt(PackedSize.widthOf(drawScope.size()))
        val height = ChatHelperUtils.roundFloatToInt(PackedSize.heightOf(drawScope.size()))
        val canvas = drawScope.drawContext.canvas
        drawable.setBounds(0, 0, width, height)
        try {
            // Save and restore stop canvas changes made by the drawable from reaching later
            // drawing.
            canvas.save()
            drawable.draw((canvas as AndroidCanvasImpl).internalCanvas)
        } finally {
            canvas.restore()
        }
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    override fun applyColorFilter(colorFilter: ColorFilterHolder?): Boolean {
        drawable.colorFilter = colorFilter?.colorFilter
        return true
    }

    override fun onRemembered() {
        onStart()
    }

    override fun toString(): String {
        val packedSize = PackedSize.asString(sizeState.packedSize)
        return TextJoiner.join(
            "DrawablePainter@",
            hashCode(),
            "(drawable=",
        )
            .append(drawable)
            .append(", size=")
            .append(packedSize)
            .append(")")
            .toString()
    }
}
