/*
 * Draws a faint grid of repeated watermark text, tilted -20 degrees around the view's centre.
 * setWatermark stores the text and an optional grid size, then invalidates; onDraw stamps the text
 * once per grid cell using a paint that is built on first use. While text is null, only the
 * superclass drawing happens.
 */
package chat.beltevik.videocall.lib_earn

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import app.StringDecoder
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper
import runtime.calls.sink.CallSink
import util.DensityFloat as TabsActivityBinding

class WaterMarkView : PackageImageLayoutInflaterWrapper.ViewWrapper {
    private var text: String? = null
    private val paintLazy: Lazy<Paint>
    /**
     * A null rowCount or columnCount falls back to 8 rows or 4 columns in onDraw.
     */
    private var rowCount: Int? = null
    private var columnCount: Int? = null
    companion object {
        const val defaultFlag: Int = 0
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // Alpha 26 out of 255 gives black at about 10% opacity; the 15 goes through
        // TabsActivityBinding.dpToPx using the view's context.
        this.paintLazy = lazy {
            val paint: Paint = Paint()
            paint.setColor(Color.argb(26, 0, 0, 0))
            paint.setTextSize(TabsActivityBinding.dpToPx(getContext(), 15F))
            paint.setStyle(Paint.Style.FILL)
            return@lazy paint
        }
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun getPaint(): Paint {
        return paintLazy.value
    }

    protected override fun onDraw(canvas: Canvas) {
        // save and restore keep the rotation from reaching later drawing on the same canvas;
        // super.onDraw runs before restore, so it is drawn rotated as well.
        canvas.save()
        val f: Float = -20F
        canvas.rotate(
            f,
            getWidth() / 2.0F,
            getHeight() / 2.0F
        )
        val text: String? = this.text
        if (text != null) {
            val rows: Int = rowCount ?: 8
            val columns: Int = columnCount ?: 4
            val rowHeight: Float =
                getHeight().toFloat() / rows
            val columnWidth: Float =
                getWidth().toFloat() / columns
            // Draws the text in a grid of rows, with one extra column on each side
            var y = 1
            // y runs 1..rows and x runs -1..columns inclusive, so each row gets columns + 2 draws,
            // and nothing is drawn when rows < 1. With the defaults on an 800x400 view, rowHeight
            // is 50 and columnWidth is 200, giving baselines at y 50..400 and x -200..800, which
            // is 48 draws.
            if (1 <= rows) {
                do {
                    var x = -1
                    if (-1 <= columns) {
                        do {
                            canvas.drawText(
                                text, x * columnWidth, y * rowHeight,
                                getPaint()
                            )
                        } while (x++ != columns)
                    }
                } while (y++ != rows)
            }
        }
        super.onDraw(canvas)
        canvas.restore()
        CallSink.acceptValues(0.5125472905777272, true, 1682494287, false)
    }

    /**
     * Passing null for either count restores its default.
     */
    fun setWatermark(text: String, rowCount: Int?, columnCount: Int?) {
        this.text = text
        this.rowCount = rowCount
        this.columnCount = columnCount
        getPaint().measureText(text)
        invalidate()
        CallSink.acceptString(StringDecoder.decode("Qra\$nVa%WUG"))
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        CallSink.acceptMixed(6289160940149587070, 1874455053, StringDecoder.decode("utW"), false)
    }
}
