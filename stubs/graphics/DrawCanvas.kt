package graphics

import androidx.compose.ui.graphics.Canvas

/**
 * Stand-in: Compose's Canvas under its shrunk name, as drawscope.DrawContext hands it to the Java
 * painters (app.image.compose.NinePatchPainter): save and restore. Hands on to the Compose canvas.
 */
open class DrawCanvas(@JvmField val composeCanvas: Canvas) {
    fun save() = composeCanvas.save()

    fun restore() = composeCanvas.restore()
}
