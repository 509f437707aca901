/*
 * Draws a faint text watermark tiled over the whole view, with the canvas rotated about its
 * centre. setWatermark stores the text and grid size and then invalidates. onDraw lays the text
 * out on a grid of rows by columns, using 8 rows and 4 columns when either value is null.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import app.util3.DensityUtils
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper

/** Draws a rotated, tiled text watermark*/
class WaterMarkView(context: Context, attrs: AttributeSet,defStyleAttr:Int) : ViewWrapper(context, attrs,defStyleAttr) {
    private val paint by lazy {
        Paint().apply {
            // Black at alpha 26 of 255, which is about 10% opacity.
            color = Color.argb(26, 0, 0, 0)
            textSize = DensityUtils.toPx(this@WaterMarkView.context, 15f).toFloat()
            style = Paint.Style.FILL
        }
    }

    /**
     * Setting rows, columns or text directly does not call invalidate, but setWatermark does.
     */
    var rows: Int? = null
    var columns: Int? = null

    var text: String? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs,0) {
    }

    fun setWatermark(text: String, rows: Int?, columns: Int?) {
        this.text = text
        this.rows = rows
        this.columns = columns

        paint.measureText(text)

        invalidate()
    }

    /** rotation angle of the canvas in degrees*/
    private val matrixAngleValue = -20f

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(matrixAngleValue, width / 2f, height / 2f)
        text?.let {
            val verticalCount = rows ?: 8
            val horizonCount = columns ?: 4


            val eachHeight = height.toFloat() / verticalCount
            val eachWidth = width.toFloat() / horizonCount
            // Row i puts the text baseline at eachHeight * i, so the last row sits on the bottom
            // edge. With rows = 0 the loop is empty and nothing is drawn.
            for (i in 1..verticalCount) {
                var lastLeft = 1f * -1
                // j runs from -1 to columns, one cell past each side. With width 400 and 4
                // columns, x is -100, 0, 100, 200, 300 and 400, six draws per row.
                for (j in -1..horizonCount) {
                    canvas.drawText(
                        it,
                        eachWidth * lastLeft,
                        eachHeight * i,
                        paint
                    )


                    lastLeft++
                }
            }

        }
        // super.onDraw runs while the rotation is still applied, and restore then undoes the
        // rotation.
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
