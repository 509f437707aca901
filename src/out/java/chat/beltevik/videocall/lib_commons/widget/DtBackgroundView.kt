/*
 * Draws a rounded-rectangle background with an optional border, set up from XML attributes or
 * through its property setters, each of which invalidates the view so a change redraws. The
 * constructor turns the styled attributes into one of three Background kinds (solid colour, linear
 * gradient or drawable bitmap), plus stroke colour, width, corner radius and an optional stroke
 * gradient. onDraw first fills the view bounds with paintFill for that background. When
 * strokeWidth is positive it then draws the border with paintStroke. Gradient and bitmap shaders
 * are cached on the Background objects, and stroke gradients in CachedStrokeGradient, so they are
 * rebuilt only when the drawn width or height changes.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import app.StringDecoder
import com.beltevik.lib.images.ImageUtils as DrawableLoader
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper
import imaging.DrawableBitmaps

class DtBackgroundView : PackageImageLayoutInflaterWrapper.ViewWrapper {

    private val paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val paintStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    // Holds the given factory wrapped in a size cache
    var strokeGradient: GradientFactory? = null
        set(value) {
            field = value?.let {
                CachedStrokeGradient(it)
            }
            invalidate()
        }

    /**
     * Border thickness in pixels. 0 or less turns the border off in onDraw.
     */
    var strokeWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Null means no fill: onDraw paints with a transparent colour and no shader.
     */
    var backgroundStyle: Background? = null
        /**
         * From Java these accessors are getBackground_2 and setBackground(Background). The setter
         * sits beside View's setBackground(Drawable) as an overload.
         */
        @JvmName("getBackground_2")
        get
        @JvmName("setBackground")
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var strokeColor: Int = 0xFF000000.toInt()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reused by every onDraw call and reset to the current bounds each time.
     */
    private val rectF = RectF()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both constructors end here. Every assignment below goes through a setter, so each one calls
     * invalidate.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, StringDecoder.dtBackgroundViewAttrs, defStyleAttr, 0)
        // Attribute index 4 picks the fill: -1 (absent) none, 0 solid, 1 gradient, 2 bitmap. Any
        // other value leaves backgroundStyle at null.
        when (typedArray.getInt(4, -1)) {
            -1 -> backgroundStyle = null
            0 -> {
                val color = typedArray.getColor(3, Color.WHITE)
                backgroundStyle = Background.SolidBackground(color)
            }
            1 -> {
                val colorsArr = typedArray.getResourceId(1, 0)
                val positionArr = typedArray.getResourceId(2, 0)
                // The gradient fill needs both resource ids. If either is missing, backgroundStyle
                // stays null.
                if (colorsArr != 0 && positionArr != 0) {
                    backgroundStyle = Background.GradientBackground(
                        resources.getIntArray(colorsArr),
                        resources.obtainTypedArray(positionArr).run {
                            // Each position is read as a float, with 0f for entries that cannot be
                            // read. The typed array is recycled once it has been copied.
                            FloatArray(length()) {
                                getFloat(it, 0f)
                            }.also {
                                recycle()
                            }
                        }
                    )
                }
            }
            2 -> {
                val drawable = DrawableLoader.getDrawable(typedArray, 0)
                backgroundStyle = Background.BitmapBackground(drawable)
            }
        }
        strokeColor = typedArray.getColor(6, 0)
        strokeWidth = typedArray.getDimensionPixelSize(9, 0)
        cornerRadius = typedArray.getDimension(5, 0f)
        // A stroke gradient is installed only when both the colour and the position arrays are
        // given. Otherwise the border uses strokeColor.
        val positionId = typedArray.getResourceId(8, 0)
        val colorId = typedArray.getResourceId(7, 0)
        if (positionId != 0 && colorId != 0) {
            strokeGradient = GradientStrokeFactory(
                resources.getIntArray(colorId),
                resources.obtainTypedArray(positionId).run {
                    FloatArray(length()) {
                        getFloat(it, 0f)
                    }.also {
                        recycle()
                    }
                }
            )
        }
        // Recycled last, because every read above uses this typed array.
        typedArray.recycle()
    }

    /**
     * Fill first, then border, so the border is drawn over the edge of the fill.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = this@DtBackgroundView.width.toFloat()
        val height = this@DtBackgroundView.height.toFloat()
        val rectF = this@DtBackgroundView.rectF.apply {
            set(0f, 0f, width, height)
        }

        when(val background = backgroundStyle) {
            is Background.BitmapBackground -> {
                paintFill.color = Color.WHITE
                val shader: BitmapShader? = when {
                    // The shader is rebuilt when the size differs from the cached one or when none
                    // is cached. The initial -1 sizes make the first draw always build it.
                    background.cachedWidth != width ||
                            background.cachedHeight != height ||
                            background.shader == null -> {
                        background.cachedWidth = width
                        background.cachedHeight = height
                        val bitmap = background.drawable?.let {
                            DrawableBitmaps.toBitmap(it, 0, 0, 7)
                        }
                        // When the drawable is null or gives no bitmap, the shader stays null. The
                        // null check above then forces another attempt on the next draw even
                        // though the size was recorded.
                        if (bitmap != null) {
                            BitmapShader(
                                bitmap,
                                Shader.TileMode.CLAMP,
                                Shader.TileMode.CLAMP
                            ).also {
                                background.shader = it
                            }
                        } else {
                            null
                        }
                    }
                    else -> {
                        background.shader
                    }
                }

                paintFill.shader = shader
            }
            is Background.GradientBackground -> {
                // Opaque white, so that a colour left over from a solid background does not change
                // the shader's alpha.
                paintFill.color = Color.WHITE
                val shader = when {
                    background.cachedWidth != width ||
                            background.cachedHeight != height ||
                            background.shader == null -> {
                        background.cachedWidth = width
                        background.cachedHeight = height
                        // The gradient runs diagonally from the top-left to the bottom-right
                        // corner of the current bounds.
                        LinearGradient(
                            0f, 0f,
                            width, height,
                            background.colors,
                            background.positions,
                            Shader.TileMode.CLAMP
                        ).also {
                            background.shader = it
                        }
                    }
                    else -> {
                        background.shader
                    }
                }

                paintFill.shader = shader
            }
            is Background.SolidBackground -> {
                paintFill.color = background.color
                paintFill.shader = null
            }
            null -> {
                paintFill.color = Color.TRANSPARENT
                paintFill.shader = null
            }
        }

        canvas.drawRoundRect(
            rectF,
            cornerRadius,
            cornerRadius,
            paintFill
        )

        val strokeWidth = strokeWidth
        // A border width of 0 or less skips the border entirely, including any stroke gradient.
        if (strokeWidth > 0) {
            paintStroke.apply {
                this.strokeWidth = strokeWidth.toFloat()
                val shader: Shader? = strokeGradient?.let {
                    // Set to opaque white before the gradient is used, so the alpha of an earlier
                    // strokeColor does not dim it.
                    color = Color.WHITE
                    it.create(width, height)
                }
                if (shader != null) {
                    this.shader = shader
                } else {
                    color = strokeColor
                    this.shader = null
                }
            }
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // view. For example, width 100 with stroke 4 gives a rect from 2 to 98.
            val halfWidth = paintStroke.strokeWidth / 2
            canvas.drawRoundRect(
                rectF.left + halfWidth,
                rectF.top + halfWidth,
                rectF.right - halfWidth,
                rectF.bottom - halfWidth,
                cornerRadius,
                cornerRadius,
                paintStroke
            )
        }
    }

    interface Background {
        class SolidBackground(@ColorInt val color: Int) : Background {
            override fun toString(): String {
                return StringDecoder.decode("Sol\$id(%col&or=") + color + ")"
            }

            /**
             * Two solid backgrounds are equal when their colours match, and hashCode is the colour
             * itself.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SolidBackground) return false
                return color == other.color
            }

            override fun hashCode(): Int {
                return color
            }

        }

        class BitmapBackground(val drawable: Drawable?) : Background {

            /**
             * Cache filled by onDraw. The values are valid only for cachedWidth × cachedHeight.
             */
            var shader: BitmapShader? = null

            var cachedWidth: Float = -1f
            var cachedHeight: Float = -1f

            /**
             * Equality looks only at the drawable and ignores the cached shader and size.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BitmapBackground) return false

                if (drawable != other.drawable) return false

                return true
            }

            override fun hashCode(): Int {
                return drawable?.hashCode() ?: 0
            }

            override fun toString(): String {
                return StringDecoder.decode("Dra\$wab%leT&ype'(dr(awa)ble*=") + drawable + ")"
            }
        }

        /**
         * Declares no equals, so two instances are equal only when they are the same object.
         */
        class GradientBackground(
            val colors: IntArray,
            val positions: FloatArray
        ) : Background {

            var shader: LinearGradient? = null

            var cachedWidth: Float = -1f
            var cachedHeight: Float = -1f
        }
    }

    interface GradientFactory {
        fun create(width: Float, height: Float): LinearGradient
    }

    /**
     * Builds a new diagonal gradient on every call. Wrapping it in CachedStrokeGradient is what
     * avoids rebuilding it for each draw.
     */
    class GradientStrokeFactory(
        private val colors: IntArray,
        private val positions: FloatArray
    ) : GradientFactory {
        override fun create(width: Float, height: Float): LinearGradient {
            return LinearGradient(
                0f,
                0f,
                width,
                height,
                colors,
                positions,
                Shader.TileMode.CLAMP
            )
        }
    }

    // Reuses the last gradient while the size stays the same
    class CachedStrokeGradient(
        private val source: GradientFactory
    ) : GradientFactory {
        private var gradient: LinearGradient? = null
        private var lastWidth: Float = -1f
        private var lastHeight: Float = -1f

        override fun create(width: Float, height: Float): LinearGradient {
            // Float equality against the last size. For example, create(100, 50) twice returns the
            // same object, while create(120, 50) builds a new one.
            if (lastWidth == width && lastHeight == height) {
                gradient?.let {
                    return it
                }
            }
            // The size is recorded before the source is asked, and the result replaces the
            // previous gradient.
            lastWidth = width
            lastHeight = height
            val result = source.create(width, height)
            gradient = result
            return result
        }
    }
}
