package graphics

/**
 * Stand-in: the file class of Compose's AndroidCanvas under its shrunk name, with only the empty
 * platform canvas it keeps (EmptyCanvas, private in the served Compose) that
 * app.image.compose.NinePatchPainter reads.
 */
object CanvasHolder {
    @JvmField
    val canvas: android.graphics.Canvas = android.graphics.Canvas()
}
