package app.image.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import graphics.ColorFilterWrapper

/**
 * Compose's Painter in the form the Java painters (NoOpPainter, NinePatchPainter through
 * PaddedPainter) are written against. Java can't override Painter's size getter (its JVM name is
 * mangled for the inline Size) nor reach the DrawScope's size or the ColorFilter's platform filter,
 * so they override [getIntrinsicSize] (Size's packed value, as geometry.Size reads it), [draw] (the
 * scope wrapped as drawscope.DrawScope) and applyColorFilter(ColorFilterWrapper), which these hand
 * on to. Kotlin subclasses (DrawablePainter) override Painter's own members instead; the Java forms
 * then keep their defaults: an unspecified size, no drawing, a filter not applied.
 */
abstract class JavaPainter : Painter() {
    open fun getIntrinsicSize(): Long = geometry.Size.UNSPECIFIED

    open fun draw(drawScope: drawscope.DrawScope) {
    }

    /** A null filter clears the drawable's filter; true when it was applied. */
    protected open fun applyColorFilter(filter: ColorFilterWrapper?): Boolean = false

    override val intrinsicSize: Size
        get() = geometry.Size.toComposeSize(getIntrinsicSize())

    override fun DrawScope.onDraw() {
        draw(drawscope.DrawScope(this))
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean =
        applyColorFilter(colorFilter?.let { ColorFilterWrapper(it.asAndroidColorFilter()) })
}
