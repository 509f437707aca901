/*
 * Scrolls HTML text bubbles from right to left across up to four horizontal rows. Callers add
 * DanmakuItem entries to pendingItems and call showNextItem. That call picks a random free row,
 * reuses a pooled TextView or builds one, renders the item's HTML with remote images, and starts a
 * linear ValueAnimator that drives translationX. A row stays busy until its bubble has moved its
 * own width left, and the move listener fires a callback once at that point. recycleView cancels a
 * bubble's animator and returns the view to the pool; clearAll empties the queue, the screen and
 * the pool, and runs on detach.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.diagnostics.dpToPx
import app.diagnostics.isActivityDestroyed as isDestroyed
import compat.HtmlApi24
import app.htmlimage.HtmlSpanBuilder
import app.ui5.ArrowDrawableProvider
import app.ui5.BubbleBackgroundFactory
import app.ui5.DanmakuAnimatorListener
import app.ui5.DanmakuShowNextRef
import app.wrapper.DrawableCache as AfterCallAction
import chat.beltevik.videocall.design.component.text.DtTextView
import com.bumptech.glide.Glide
import java.util.LinkedList
import java.util.Stack
import kotlin.math.abs
import kotlin.math.roundToInt
import org.xml.sax.Attributes
import strings.StringDecoder

/**
 * Children are positioned by hand in showNextItem rather than through onLayout; rowHeight is fixed
 * once in init, while rowCount is recomputed on every measure.
 */
class WinGameDanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewGroup(context, attrs, 0) {

    /**
     * Space added under each row, e.g. 14 dp at density 3 gives 42 px.
     */
    private val gapPx = dpToPx(14)
    /**
     * Detached bubbles waiting for reuse; showNextItem pops from here before it creates a new
     * view.
     */
    private val recycledViews = Stack<TextView>()
    /**
     * Bubbles currently attached and animating; showNextItem scans them to find busy rows.
     */
    private val activeViews = mutableListOf<TextView>()
    /**
     * Stays 4 until the first onMeasure, which then keeps it between 1 and 4.
     */
    var rowCount = 4
        private set
    private val rowHeight: Int
    /**
     * FIFO queue: showNextItem polls the head only after it has found a free row, so an item waits
     * here while every row is busy.
     */
    val pendingItems = LinkedList<DanmakuItem>()
    /**
     * Loaded image drawables keyed by their source string, shared by every bubble's image getter.
     */
    private val imageCache = AfterCallAction<String>()
    /**
     * Each bubble is given its own copy of this ShapeDrawable as its background.
     */
    private val backgroundLazy = lazy(LazyThreadSafetyMode.NONE) { BubbleBackgroundFactory(this).invoke() }
    /**
     * One instance, placed as the end compound drawable of every bubble.
     */
    private val arrowLazy = lazy(LazyThreadSafetyMode.NONE) { ArrowDrawableProvider(context).invoke()!! }
    private val arrowDrawable: Drawable get() = arrowLazy.value
    private val backgroundDrawable: ShapeDrawable get() = backgroundLazy.value
    /**
     * Read in each showNextItem call, so a change affects only bubbles started afterwards. The
     * property already generates a JVM setDuration, which is why the function below is renamed
     * with JvmName.
     */
    var duration = 5_000L

    /** Sets [duration], in the call form the room's danmaku presenter uses. */
    @JvmName("applyDuration")
    fun setDuration(value: Long) {
        duration = value
    }
    /**
     * row locates the bubble for the free-row check; tryShowNextDanmaku makes the move listener
     * fire its callback at most once.
     */
    private data class DanmakuViewTag(
        val row: Int,
        val animator: ValueAnimator?,
        var tryShowNextDanmaku: Boolean
    )

    init {
        val item = createDanmakuView()
        addView(item, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        /**
         * measure(0, 0) is an UNSPECIFIED spec, so the sample bubble reports its natural one-line
         * height.
         */
        item.measure(0, 0)
        rowHeight = item.measuredHeight + gapPx
        /**
         * The sample view is measured only to size rows; it then goes into the pool as the first
         * reusable bubble.
         */
        recycleView(item)
    }

    fun clearAll() {
        pendingItems.clear()
        // Iterate over a copy because recycleView removes views from activeViews
        activeViews.toList().forEach {
            recycleView(it)
        }
        // Also drops the pooled views, so later bubbles are created fresh.
        recycledViews.clear()
    }

    fun recycleView(view: TextView) {
        val tag = view.tag as? DanmakuViewTag
        // Listeners are removed before cancel, because cancel would otherwise dispatch cancel and
        // end callbacks to them.
        tag?.animator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        view.tag = null
        view.setOnClickListener(null)
        activeViews.remove(view)
        // The view leaves the hierarchy before it is pooled, so showNextItem can add it again.
        removeView(view)
        recycledViews.push(view)
    }

    private fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel, e.g. 14 dp at density 2.625 gives 36.75, which becomes 37.
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    /** [showNextItem] under the name the room's danmaku presenter calls after queueing each item. */
    fun showNext(): Boolean = showNextItem()

    /**
     * Returns true only when a bubble was started. It returns false when the queue is empty, the
     * view has no height yet, or no row is free; in those cases nothing is dequeued.
     */
    fun showNextItem(): Boolean {
        if (pendingItems.isEmpty() || height == 0) {
            return false
        }
        val availableRows = mutableListOf<Int>()
        val occupiedRows = BooleanArray(rowCount)
        activeViews.forEach {  view ->
            val tag = view.tag as? DanmakuViewTag
            tag?.animator?.run {
                val animatedValue = (animatedValue as? Int) ?: return@run
                val animProgress = abs(animatedValue)
                val viewWidth = view.width
                // A row is busy while its bubble has moved less than its own width, i.e. while its
                // tail has not yet fully entered from the right edge. Tags whose row is at or
                // above the current rowCount are ignored.
                if (animProgress < viewWidth && tag.row < occupiedRows.size) {
                    occupiedRows[tag.row] = true
                }
            }
        }
        for (i in 0 until rowCount) {
            if (!occupiedRows[i]) {
                availableRows.add(i)
            }
        }
        if (availableRows.isEmpty()) {
            return false
        }
        val nextItem = pendingItems.poll() ?: return false
        // A random choice among the free rows spreads bubbles instead of always filling row 0
        // first.
        val row = availableRows.random()
        val item = if (recycledViews.isNotEmpty()) {
            recycledViews.pop()
        } else {
            createDanmakuView()
        }
        val imageGetter = DanmakuImageGetter(
            html = nextItem.text,
            imageCache = imageCache,
            textView = item,
            tagHandler = NoOpTagHandler
        )
        // A decoded prefix is put before the item's HTML, and the same prefix is used when the
        // text is rebuilt after an image loads.
        val html = StringDecoder.decode("<in\$jec%t/>") + nextItem.text
        // Picks the HTML parser by SDK level; both receive the image getter and a span builder
        // with the no-op tag handler.
        item.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlApi24.fromHtml(html, imageGetter, HtmlSpanBuilder(NoOpTagHandler))
        } else {
            Html.fromHtml(html, imageGetter, HtmlSpanBuilder(NoOpTagHandler))
        }
        item.setOnClickListener {
            // Passes the item itself to its own optional click callback.
            nextItem.onClick?.invoke(nextItem)
        }
        addView(item, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        activeViews.add(item)
        val itemWidthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val itemHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        // Unspecified specs let the bubble take its full one-line width, which can exceed this
        // view's width.
        item.measure(itemWidthMeasureSpec, itemHeightMeasureSpec)
        // Rows after 0 add the gap. For example, row 2 with a 40 px bubble and a 42 px gap starts
        // at 2 × 82 = 164 px.
        val offsetY = row * (item.measuredHeight + if (row != 0) gapPx else 0)
        // The bubble is laid out just past the right edge and starts off screen.
        val left = width
        val top = offsetY
        item.layout(left, top, left + item.measuredWidth, top + item.measuredHeight)
        // Runs from 0 to minus (bubble width + view width). For a 300 px bubble in a 1080 px view,
        // it ends at −1380, where the bubble's right edge reaches the left side.
        val animator = ValueAnimator.ofInt(0, -item.width - width)
        val viewTag = DanmakuViewTag(row = row, animator = animator, tryShowNextDanmaku = false)
        animator.interpolator = LinearInterpolator()
        animator.duration = duration
        val showNext = DanmakuShowNextRef(view = this)
        // The move listener calls showNext once, when this bubble has moved its own width.
        val moveListener = DanmakuMoveListener(view = item, viewTag = viewTag, onFullyOffscreen = showNext)
        animator.addUpdateListener(moveListener)
        val animatorListener = DanmakuAnimatorListener(this, item)
        animator.addListener(animatorListener)
        item.tag = DanmakuViewTag(row, animator, tryShowNextDanmaku = false)
        animator.start()
        return true
    }

    /**
     * Builds a single-line white 11 dip bubble with asymmetric padding, its own background copy
     * and the arrow at the end.
     */
    private fun createDanmakuView(): DtTextView {
        return DtTextView(context, null).apply {
            gravity = Gravity.CENTER
            setIncludeFontPadding(false)
            setMaxLines(1)
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f)
            val paddingStart = dpToPx(12)
            val paddingTop = dpToPx(3)
            val paddingEnd = dpToPx(10)
            val paddingBottom = dpToPx(5)
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            backgroundDrawable.let { bgDrawable ->
                this.background = bgDrawable.constantState?.newDrawable()?.mutate() ?: bgDrawable
            }
            gravity = Gravity.CENTER
            compoundDrawablePadding = dpToPx(12)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                /* start = */ null,
                /* top = */ null,
                /* end = */ arrowDrawable,
                /* bottom = */ null
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching cancels every animator and empties the queue and pool.
        clearAll()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // rowHeight zero falls back to one row. Otherwise, for example, a height of 200 with a
        // rowHeight of 50 gives 4 rows, 300 is clamped to 4, and 30 gives 0, which is raised to 1.
        rowCount = if (rowHeight == 0) {
            1
        } else {
            val rows = measuredHeight / rowHeight
            rows.coerceIn(1, 4)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Touches are never taken here, so they reach the bubbles' click listeners.
        return false
    }

    /**
     * Reports every tag as not handled.
     */
    private object NoOpTagHandler : HtmlSpanBuilder.TagHandler {
        override fun handleTag(
            opening: Boolean,
            tag: String?,
            output: Editable?,
            attributes: Attributes?
        ): Boolean {
            return false
        }
    }
    
    /**
     * Supplies drawables for img sources, serving cache hits at once and loading misses
     * asynchronously through Glide.
     */
    private class DanmakuImageGetter(
        private val imageCache: AfterCallAction<String>,
        private val textView: TextView,
        private val html: String,
        private val tagHandler: HtmlSpanBuilder.TagHandler
    ) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable? {
            // A null source or a destroyed context gets a blank 14 dp placeholder, and no load
            // starts.
            if (source != null && textView.context.isDestroyed().not()) {
                val placeholder = imageCache.get(source)
                if (placeholder != null) {
                    return placeholder
                } else {
                    // Empty placeholder that is returned now; the identity check in
                    // onResourceReady looks for this instance.
                    val pending = BitmapDrawable(null, null as Bitmap?)
                    Glide.with(textView)
                        .`as`(Drawable::class.java)
                        .load(source)
                        .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                // A cleared load drops its cached drawable, so the next parse
                                // loads it again.
                                imageCache.remove(source)
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                            ) {
                                val size = 14.dpToPx()
                                resource.setBounds(0, 0, size, size)
                                imageCache.put(resource, source)
                                val shown = textView.text as? Spanned
                                // The text is rebuilt only if the view still shows this
                                // placeholder. A bubble that has since been reused for other text
                                // stays untouched.
                                if (shown == null || shown.getSpans(0, shown.length, ImageSpan::class.java).none { it.drawable === pending }) {
                                    return
                                }
                                // A fresh parse of the same HTML finds the drawable in the cache
                                // now, so the image appears in place of the placeholder.
                                val imageGetter = DanmakuImageGetter(
                                    html = html,
                                    imageCache = imageCache,
                                    textView = textView,
                                    tagHandler = tagHandler
                                )
                                val markup = StringDecoder.decode("<in\$jec%t/>") + html
                                textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    HtmlApi24.fromHtml(markup, imageGetter, HtmlSpanBuilder(tagHandler))
                                } else {
                                    Html.fromHtml(markup, imageGetter, HtmlSpanBuilder(tagHandler))
                                }
                            }
                        })
                    val placeholder = pending
                    val size = 14.dpToPx()
                    placeholder.setBounds(0, 0, size, size)
                    return placeholder
                }
            }
            val placeholder = BitmapDrawable(null, null as Bitmap?)
            val size = 14.dpToPx()
            placeholder.setBounds(0, 0, size, size)
            return placeholder
        }
    }

    /**
     * Moves a bubble by the animated value and triggers the follow-up callback once.
     */
    private class DanmakuMoveListener(
        private val view: TextView,
        private val viewTag: DanmakuViewTag,
        private val onFullyOffscreen: () -> Boolean
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val currentValue = animation.animatedValue as Int
            view.translationX = currentValue.toFloat()
            val viewWidth = view.width
            // Fires when the bubble has moved farther left than its own width, at the same point
            // the free-row check stops counting its row as busy.
            if (abs(currentValue) > viewWidth && !viewTag.tryShowNextDanmaku) {
                viewTag.tryShowNextDanmaku = true
                onFullyOffscreen()
            }
        }
    }

    /**
     * text is the HTML shown in the bubble; onClick, if set, receives the item when its bubble is
     * tapped.
     */
    data class DanmakuItem(
        val text: String,
        @JvmField val onClick: ((DanmakuItem) -> Unit)?
    )

    companion object {
        /** The marker the item click (app.ui4.ClickDispatcher2 kind 3) reads (GUESS 0, as the tree's other such flags). */
        const val DEFAULT_INDEX = 0
    }
}
