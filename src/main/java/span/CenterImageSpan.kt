package span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the text line it stands in, rather than on its baseline (the gift
 * panel's specie tips put an icon amid the text).
 */
class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val image = drawable
        val metrics = paint.fontMetricsInt
        // The middle of the text is halfway between its ascent and descent above the baseline.
        val transY = y + (metrics.descent + metrics.ascent) / 2 - image.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
