package graphics

/**
 * Stand-in: Compose's ColorFilter under its shrunk name, with its platform filter as the field the
 * Java painters (app.image.compose.NinePatchPainter) read (internal in the served Compose).
 * app.image.compose.JavaPainter wraps Compose's filter in it through asAndroidColorFilter.
 */
class ColorFilterWrapper(@JvmField val nativeFilter: android.graphics.ColorFilter)
