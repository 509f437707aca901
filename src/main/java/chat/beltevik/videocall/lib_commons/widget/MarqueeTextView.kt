/*
 * Draws a TextView's text itself and scrolls it horizontally or vertically with a MarqueeAnimator.
 * startMarquee only starts when the animator is stopped, the text overflows the available width or
 * height, and the view is focused, selected or has marquee set. While marquee is set, focus,
 * window focus and visibility changes start or stop scrolling, and setMarquee does the same
 * whenever the flag changes. A size change only raises needsMarqueeStart, and the next onDraw
 * makes the start attempt. onDraw then paints the layout shifted by the animator's offsets, and
 * the fading-edge overrides read the same offsets.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper
import app.main.AttributeIds
import app.ui5.MarqueeAnimator

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : TextViewWrapper(context, attrs, defStyle) {
    /**
     * Set by onSizeChanged and consumed by the next onDraw, which then calls startMarquee once the
     * new size is in place.
     */
    var needsMarqueeStart: Boolean = false
    /**
     * Read from the attributes in init; its private setter keeps it fixed afterwards.
     */
    var speed = 80
        private set

    // Marquee state: 1 = stopped, 3 = scrolling
    private val mMarquee by lazy { MarqueeAnimator(this) }
    /**
     * The setter is renamed to avoid a JVM clash with setMarquee(Boolean). Assigning the property
     * only stores the flag, while setMarquee also starts or stops scrolling.
     */
    @set:JvmName("setMarqueeFlag")
    var marquee = false

    /** [marquee] (scroll without focus or selection) under the name the animator reads. */
    val alwaysMarquee: Boolean
        get() = marquee

    // 0 = horizontal, 1 = vertical
    private var orientation = 0
    val mOrientation: Int
        get() = orientation


    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AttributeIds.MarqueeTextView,
            defStyle,
            0
        )
        // Index 1 of AttributeIds.MarqueeTextView gives speed and index 0 gives orientation.
        // Missing attributes keep 80 and horizontal.
        speed = typedArray.getInt(1, 80)
        orientation = typedArray.getInt(0, 0)
        typedArray.recycle()
    }

    /**
     * Acts only on an actual change, so repeating the current value does nothing.
     */
    fun setMarquee(marquee: Boolean) {
        val wasMarquee = this.marquee
        this.marquee = marquee
        if (wasMarquee != marquee) {
            if (marquee) {
                startMarquee()
            } else {
                stopMarquee()
            }
        }
    }

    /**
     * Only stores the axis and starts or stops nothing. Drawing and the fade methods read it on
     * their next call.
     */
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /**
     * Stops the text marquee even if the current TextView is focused.
     */
    override fun stopMarquee() {
        // Turns off the fading edge on the current axis and resets the animator unless it is
        // already stopped.
        if (mOrientation == 0) {
            setHorizontalFadingEdgeEnabled(false)
        } else {
            setVerticalFadingEdgeEnabled(false)
        }
        requestLayout()
        invalidate()
        if (mMarquee.state != 1) {
            mMarquee.reset()
        }
    }

    /**
     * Begin scrolling the text indefinitely.
     */
    override fun startMarquee() {
        // Returns early without a layout. For example, width 200 with compound paddings of 10 and
        // 10 leaves 180px: a 250px first line scrolls, while a 150px one returns. The vertical
        // case compares the whole layout height in the same way.
        if (mOrientation == 0) {
            val l = layout ?: return
            val viewWidth: Int = width - compoundPaddingLeft - compoundPaddingRight
            val textWidth = l.getLineWidth(0)
            if (mMarquee.state == 1 && (isFocused || isSelected || marquee) && viewWidth > 0 && textWidth > viewWidth) {
            } else {
                return
            }
        } else {
            val l = layout ?: return
            val viewHeight: Int = height - compoundPaddingTop - compoundPaddingBottom
            val textHeight = l.height.toFloat()
            if (mMarquee.state == 1 && (isFocused || isSelected || marquee) && viewHeight > 0 && textHeight > viewHeight) {
            } else {
                return
            }
        }
        if (mOrientation == 0) {
            setHorizontalFadingEdgeEnabled(true)
        } else {
            setVerticalFadingEdgeEnabled(true)
        }
        mMarquee.start(-1)
    }

    /**
     * While a vertical scroll is not stopped, the bottom fade is the gap from scrollOffset to
     * wrapOffset over the fade length, e.g. (60 - 20) / 20 = 2.0.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return if (mOrientation == 1 && mMarquee.state != 1) {
            (mMarquee.wrapOffset - mMarquee.scrollOffset).toFloat() / verticalFadingEdgeLength
        } else {
            super.getBottomFadingEdgeStrength()
        }
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (mOrientation == 1 && mMarquee.state != 1) {
            // The top fade grows with scrollOffset, e.g. 10 / 20 = 0.5, and drops to 0 once
            // scrollOffset passes quarterOffset.
            if (mMarquee.scrollOffset > mMarquee.quarterOffset) {
                0.0f
            } else {
                mMarquee.scrollOffset.toFloat() / verticalFadingEdgeLength
            }
        } else {
            super.getTopFadingEdgeStrength()
        }
    }


    /**
     * super.onDraw is never called; this method paints only the text layout.
     */
    override fun onDraw(canvas: Canvas) {
        if (needsMarqueeStart) {
            needsMarqueeStart = false
            startMarquee()
        }
        // Colour and state are put on the paint by hand, because the layout is drawn directly with
        // it.
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        canvas.translate(compoundPaddingLeft.toFloat(), compoundPaddingTop.toFloat())
        if (mOrientation == 0) {
            if (mMarquee.state == 3) {
                canvas.translate(-mMarquee.scrollOffset.toFloat(), 0f)
            }
            layout?.draw(canvas, null, null, 0)
            // Once past startOffset, a second copy is drawn midOffset further along the axis,
            // behind the first copy.
            if (mMarquee.state == 3 && mMarquee.scrollOffset > mMarquee.startOffset) {
                canvas.translate(mMarquee.midOffset.toFloat(), 0f)
                layout?.draw(canvas, null, null, 0)
            }
        } else {
            if (mMarquee.state == 3) {
                canvas.translate(0f, -mMarquee.scrollOffset.toFloat())
            }
            layout?.draw(canvas, null, null, 0)
            if (mMarquee.state == 3 && mMarquee.scrollOffset > mMarquee.startOffset) {
                canvas.translate(0f, mMarquee.midOffset.toFloat())
                layout?.draw(canvas, null, null, 0)
            }
        }
        canvas.restore()
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Focus changes start or stop scrolling only when marquee is set.
        if (marquee) {
            if (focused) {
                startMarquee()
            } else {
                stopMarquee()
            }
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The start is left to onDraw. Only a positive size on the current axis raises the flag.
        if (mOrientation == 0) {
            if (width > 0) {
                needsMarqueeStart = true
            }
        } else if (height > 0) {
            needsMarqueeStart = true
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Hidden views stop and shown ones try to start again, only when marquee is set.
        if (marquee) {
            if (isVisible) {
                startMarquee()
            } else {
                stopMarquee()
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Losing window focus stops the scroll and regaining it calls startMarquee again, when
        // marquee is set.
        if (marquee) {
            if (hasWindowFocus) {
                startMarquee()
            } else {
                stopMarquee()
            }
        }
    }

}
