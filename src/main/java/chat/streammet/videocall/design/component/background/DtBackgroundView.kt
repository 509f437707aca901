/*
 * Draws a rounded rectangle filled with a solid colour, a linear gradient, a drawable or nothing,
 * with an optional border drawn over it. The init block reads the view's XML attributes to choose
 * the fill and the border colour, width, radius and optional border gradient. Each setter
 * invalidates the view, so onDraw reruns with the new value. Shaders are expensive to build, so
 * the gradient and drawable fills cache theirs on the Background object, and the border gradient
 * caches its own in CachedGradient; each is rebuilt only when the view's size changes.
 */
package chat.streammet.videocall.design.component.background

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
import androidx.core.graphics.drawable.toBitmap
import chat.streammet.videocall.design.R.styleable
import com.beltevik.lib.images.getDrawableCompat
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper
import text.StringDecoder

class DtBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttrs: Int = 0
) : ViewWrapper(
    context,
    attrs,
    defStyleAttrs
) {

    /**
     * Border thickness in pixels; no border is drawn unless this is above 0.
     */
    var strokeWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var strokeColor: Int = Color.BLACK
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
     * The shader cache lives on this object, so using one instance in views of different sizes
     * rebuilds the shader whenever the size differs from the last draw.
     */
    var background: Background? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Always a CachedGradient wrapper, or null when the border uses the plain strokeColor.
     */
    private var strokeGradient: CachedGradient? = null

    /**
     * Both paints are reused on every draw, and onDraw resets their colour and shader each time,
     * so no setting carries over from another kind of fill.
     */
    private val _fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val _strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val _bounds = RectF()

    init {
        _fillPaint.style = Paint.Style.FILL
        _strokePaint.style = Paint.Style.STROKE

        // The typed array must be recycled, which happens at the end of this block after the last
        // attribute is read.
        val typedArray = context.obtainStyledAttributes(attrs, styleable.DtBackgroundView, defStyleAttrs, 0)
        // The default of -1 means no fill. Any value other than 0, 1, 2 or -1 matches no branch,
        // which leaves the fill null.
        val backgroundType = typedArray.getInt(
            styleable.DtBackgroundView_dt_backgroundType,
            -1
        )
        when (backgroundType) {
            0 -> {
                val solidColor = typedArray.getColor(
                    styleable.DtBackgroundView_dt_backgroundColor,
                    Color.WHITE
                )
                background = Background.SolidBackground(solidColor)
            }
            1 -> {
                val colorsId = typedArray.getResourceId(
                    styleable.DtBackgroundView_dt_gradientColors,
                    0
                )
                val positionsId = typedArray.getResourceId(
                    styleable.DtBackgroundView_dt_gradientPositions,
                    0,
                )
                // Both resource ids are needed; if either is missing the fill stays null.
                // LinearGradient requires the colour and position arrays to be the same length.
                if (colorsId != 0 && positionsId != 0) {
                    val gradientColors = resources.getIntArray(colorsId)
                    val gradientPositionsArray = resources.obtainTypedArray(positionsId)
                    val gradientPositions = FloatArray(gradientPositionsArray.length())
                    gradientPositions.indices.forEach {
                        // A position entry that cannot be read as a float becomes 0f.
                        gradientPositions[it] = gradientPositionsArray.getFloat(it, 0f)
                    }
                    gradientPositionsArray.recycle()
                    background = Background.GradientBackground(gradientColors, gradientPositions)
                }
            }
            2 -> {
                val drawableBackground: Drawable? = typedArray.getDrawableCompat(
                    styleable.DtBackgroundView_dt_drawableBackground
                )
                // A missing drawable still gives a DrawableBackground, which onDraw fills with
                // plain white.
                background = Background.DrawableBackground(drawableBackground)
            }
            -1 -> {
                background = null
            }
        }

        strokeColor = typedArray.getColor(
            styleable.DtBackgroundView_dt_strokeColor,
            Color.TRANSPARENT
        )
        strokeWidth = typedArray.getDimensionPixelSize(
            styleable.DtBackgroundView_dt_strokeWidth,
            0
        )
        cornerRadius = typedArray.getDimension(
            styleable.DtBackgroundView_dt_cornerRadius,
            0f
        )

        val strokeColorsId = typedArray.getResourceId(
            styleable.DtBackgroundView_dt_strokeGradientColors,
            0
        )
        val strokePositionsId = typedArray.getResourceId(
            styleable.DtBackgroundView_dt_strokeGradientPositions,
            0
        )
        // The border gradient needs both resource ids; without them the border uses strokeColor.
        if (strokeColorsId != 0 && strokePositionsId != 0) {
            val gradientColors = resources.getIntArray(strokeColorsId)
            val gradientPositionsArray = resources.obtainTypedArray(strokePositionsId)
            val gradientPositions = FloatArray(gradientPositionsArray.length())
            gradientPositions.indices.forEach {
                gradientPositions[it] = gradientPositionsArray.getFloat(it, 0f)
            }
            gradientPositionsArray.recycle()
            setStrokeGradient(object : GradientProvider {
                // Runs from the top-left corner to the bottom-right corner of whatever size onDraw
                // passes in.
                override fun createGradient(width: Float, height: Float): LinearGradient {
                    return LinearGradient(
                        0f,
                        0f,
                        width,
                        height,
                        gradientColors,
                        gradientPositions,
                        Shader.TileMode.CLAMP
                    )
                }
            })
        }

        typedArray.recycle()
    }

    /**
     * The fill is drawn first and the border second, so the border always lies on top of the fill.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        _bounds.set(0f, 0f, viewWidth, viewHeight)

        when (val bg = background) {
            is Background.SolidBackground -> {
                _fillPaint.color = bg.color
                _fillPaint.shader = null
            }
            is Background.GradientBackground -> {
                // With a shader set, the paint still applies its colour's alpha, so opaque white
                // lets the gradient show at full strength.
                _fillPaint.color = Color.WHITE
                var gradient = bg.gradient
                // The -1 starting sizes make the first draw always build the gradient, and later
                // draws reuse it until the width or height changes.
                if (bg.gradientWidth != viewWidth || bg.gradientHeight != viewHeight || gradient == null) {
                    bg.gradientWidth = viewWidth
                    bg.gradientHeight = viewHeight
                    gradient = LinearGradient(
                        0f,
                        0f,
                        viewWidth,
                        viewHeight,
                        bg.colors,
                        bg.positions,
                        Shader.TileMode.CLAMP
                    )
                    bg.gradient = gradient
                }
                _fillPaint.shader = gradient
            }
            is Background.DrawableBackground -> {
                _fillPaint.color = Color.WHITE
                var shader: BitmapShader? = bg.shader
                // The drawable is rendered at the view's size. A null drawable, or a view with no
                // size yet, gives a null shader, so the fill is plain white.
                if (bg.width != viewWidth || bg.height != viewHeight || shader == null) {
                    bg.width = viewWidth
                    bg.height = viewHeight
                    // toBitmap renders the drawable at the view's whole-pixel size, stretching it
                    // to fill the view.
                    shader = bg.drawable?.takeIf { width > 0 && height > 0 }?.toBitmap(width, height)?.let {
                        BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    }
                    bg.shader = shader
                }
                _fillPaint.shader = shader
            }
            null -> {
                // A transparent fill with no shader makes the following drawRoundRect draw nothing
                // visible.
                _fillPaint.color = Color.TRANSPARENT
                _fillPaint.shader = null
            }
        }
        canvas.drawRoundRect(_bounds, cornerRadius, cornerRadius, _fillPaint)

        if (strokeWidth > 0) {
            _strokePaint.strokeWidth = strokeWidth.toFloat()
            // apply returns its non-null receiver, so the run branch executes only when
            // strokeGradient is null.
            strokeGradient
                ?.apply {
                    _strokePaint.color = Color.WHITE
                    _strokePaint.shader = createGradient(viewWidth, viewHeight)
                }
                ?: run {
                    _strokePaint.color = strokeColor
                    _strokePaint.shader = null
                }

            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the view. For a 100 px wide view with a 4 px border, the border
            // rectangle spans 2 to 98. The corner radius is not reduced to match the inset.
            val borderOffset = strokeWidth / 2f
            val rect = _bounds
            val diffLeft = rect.left + borderOffset
            val diffTop = rect.top + borderOffset
            val diffRight = rect.right - borderOffset
            val diffBottom = rect.bottom - borderOffset
            canvas.drawRoundRect(diffLeft, diffTop, diffRight, diffBottom, cornerRadius, cornerRadius, _strokePaint)
        }
    }

    /**
     * Wraps the provider in a cache so that it is called again only when the size changes; passing
     * null brings back the plain strokeColor border.
     */
    fun setStrokeGradient(strokeGradient: GradientProvider?) {
        this.strokeGradient = strokeGradient?.let { CachedGradient(it) }
        invalidate()
    }

    /**
     * Returns the CachedGradient wrapper, not the provider that was passed to setStrokeGradient.
     */
    fun getStrokeGradient(): GradientProvider? {
        return strokeGradient
    }

    // Rebuilds the wrapped gradient only when the requested size changes.
    class CachedGradient(private val provider: GradientProvider) :
        GradientProvider {
        /**
         * The -1 sizes never equal a real size, so the first call always asks the provider for a
         * gradient.
         */
        private var width: Float = -1f
        private var height: Float = -1f
        private var gradient: LinearGradient? = null

        override fun createGradient(width: Float, height: Float): LinearGradient {
            var gradient = this.gradient
            // Sizes are compared exactly as floats; any difference at all rebuilds the gradient.
            if (this.width != width || this.height != height || gradient == null) {
                this.width = width
                this.height = height
                gradient = provider.createGradient(width, height)
                this.gradient = gradient
            }
            return gradient
        }
    }

    /**
     * onDraw handles the three nested implementations and null.
     */
    interface Background {

        /**
         * Two solid fills are equal when their colours are equal, and the colour itself serves as
         * the hash.
         */
        class SolidBackground(val color: Int) : Background {

            override fun toString(): String {
                return StringDecoder.decode("Sol\$id(%col&or=") + color + ")"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SolidBackground) return false

                if (color != other.color) return false

                return true
            }

            override fun hashCode(): Int {
                return color
            }
        }

        /**
         * Equality and the hash depend only on the drawable, not on the cached size or shader.
         */
        class DrawableBackground(val drawable: Drawable?) : Background {

            var width: Float = -1f
            var height: Float = -1f
            var shader: BitmapShader? = null

            override fun toString(): String {
                return StringDecoder.decode("Dra\$wab%leT&ype'(dr(awa)ble*=") + drawable + ")"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DrawableBackground) return false

                if (drawable != other.drawable) return false

                return true
            }

            override fun hashCode(): Int {
                return drawable?.hashCode() ?: 0
            }
        }

        /**
         * Has no equals override, so two instances with the same arrays are still different
         * objects.
         */
        class GradientBackground(
            val colors: IntArray,
            val positions: FloatArray,
        ) : Background {
            /**
             * The last size the gradient was built for, starting at -1 so the first draw builds
             * it.
             */
            var gradientWidth: Float = -1f
            var gradientHeight: Float = -1f
            var gradient: LinearGradient? = null
        }
    }

    /**
     * onDraw calls this with the view's current width and height in pixels.
     */
    interface GradientProvider {
        fun createGradient(width: Float, height: Float): LinearGradient
    }
}
