package drawscope

import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope
import graphics.DrawCanvas
import graphics.NativeCanvas

/**
 * Stand-in: Compose's DrawScope under its shrunk name, in the form the Java painters
 * (app.image.compose.NoOpPainter, NinePatchPainter) draw with; Java can't call the scope's mangled
 * size getter. app.image.compose.JavaPainter hands each draw over wrapped in it. Hands on to the
 * Compose scope.
 */
class DrawScope(@JvmField val scope: ComposeDrawScope) {
    /** The draw area's size, packed as geometry.Size reads it. */
    fun getSize(): Long = geometry.Size.pack(scope.size)

    fun getDrawContext(): DrawContext = DrawContext(scope)
}

/** The scope's draw context: the canvas the painter draws into. */
class DrawContext(private val scope: ComposeDrawScope) {
    fun getCanvas(): DrawCanvas = NativeCanvas(scope.drawContext.canvas)
}
