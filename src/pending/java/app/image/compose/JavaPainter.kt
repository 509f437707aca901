package app.image.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's Painter in the form the Java painters (NoOpPainter) are written against. Java can't
 * override Painter's size getter (its JVM name is mangled for the inline Size) nor its DrawScope
 * extension onDraw, so they override [getIntrinsicSize] (Size's packed value: the width's float
 * bits high, the height's low) and [draw], which these hand on to.
 */
abstract class JavaPainter : Painter() {
    abstract fun getIntrinsicSize(): Long

    abstract fun draw(drawScope: DrawScope)

    override val intrinsicSize: Size
        get() {
            val packed = getIntrinsicSize()
            return Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        }

    override fun DrawScope.onDraw() {
        draw(this)
    }
}
