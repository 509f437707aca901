package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Stand-in: Compose's Android canvas (AndroidCanvas) under its shrunk name: the DrawCanvas whose
 * platform canvas the Java painters (app.image.compose.NinePatchPainter) draw drawables into.
 */
class NativeCanvas(composeCanvas: Canvas) : DrawCanvas(composeCanvas) {
    @JvmField
    val canvas: android.graphics.Canvas = composeCanvas.nativeCanvas
}
