/*
 * Rotates a list of HTML-formatted banner titles inside a FrameLayout, using two overlapping text
 * views that take turns sliding up into view and out again. updateTitles cancels any running
 * rotation and starts a coroutine in the scope from titleProvider. A single title stays shown
 * indefinitely, while several are cycled every three seconds, with the two views swapping roles
 * after each turn. Each title is parsed from HTML with an image getter that fills inline icons
 * from a bundled resource or from an async Glide load into a shared cache. A tag handler turns
 * dynamic_color tags into foreground color spans, and clicking a shown title opens its deep link.
 */
package chat.beltevik.videocall.thirdlib.nimsdk.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import anim.awaitAnimation
import anim.awaitLayout

import chat.beltevik.videocall.R
import chat.beltevik.videocall.design.component.text.DtTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import compat.HtmlApi24

import app.htmlimage.HtmlSpanBuilder as HtmlTagHandler

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.xml.sax.Attributes

import upload.DeeplinkRouter as DeepLinkRouter

import text.StringDecoder

import extensions.dpFloatToPx
import views.dpToPx
import app.diagnostics.isInvalid as isDestroyed

/**
 * titleProvider is asked for a scope on every update; when it returns null no rotation starts, and
 * the views keep whatever they last showed.
 */
class TitleMarqueeView(container: FrameLayout, private val titleProvider: () -> CoroutineScope?) {
    /**
     * currentView is the view about to be shown and nextView the one shown last; swapTitles
     * exchanges the two references after every turn, so neither is tied to a fixed child.
     */
    private var currentView: DtTextView
    private var nextView: DtTextView
    /**
     * Keyed by image source and filled when Glide finishes. It is shared by every getter, so a
     * re-parse after a load finds the drawable at once; entries are never removed.
     */
    private val imageCache: MutableMap<String, Drawable>
    private val tagHandler: DynamicColorTagHandler
    private var currentJob: Job? = null

    var listener: IntimacyTitleCallback? = null

    /**
     * Holds the last list passed to updateTitles; it is compared with equals so that an identical
     * list does not restart the rotation.
     */
    private var titles: List<ChatTitleIntimacyView.BannerInfo>? = null

    /**
     * 更新标题
     */
    fun updateTitles(newTitles: List<ChatTitleIntimacyView.BannerInfo>) {
        if (titles == newTitles) {
            return
        }
        // Cancelling first stops a running loop or pending delay before the views are reused.
        currentJob?.cancel()

        this.titles = newTitles

        // An empty list leaves nothing to rotate, so both views are hidden and lose their click
        // handlers; titles is already stored, so a later empty list returns at the equality check.
        if (newTitles.isEmpty()) {
            currentView.setOnClickListener(null)
            currentView.visibility = View.INVISIBLE
            nextView.setOnClickListener(null)
            nextView.visibility = View.INVISIBLE
            return
        }

        // Both views must be laid out first because the slide animations use their measured
        // height.
        currentJob = titleProvider()?.launch {
            currentView.awaitLayout()
            nextView.awaitLayout()
            // The index is a shared mutable box, so showTitle can advance it across loop
            // iterations.
            val index = Ref.IntRef()
            if (newTitles.size != 1) {
                launch {
                    swapTitles(this, newTitles, index)
                }
            } else {
                // With one title, an infinite duration keeps delay suspended until the job is
                // cancelled, so the title never hides.
                showTitle(newTitles, index, currentView, Duration.INFINITE)
            }
        }
    }


    /**
     * BannerInfo 轮播
     */
    private suspend fun swapTitles(scope: CoroutineScope, list: List<ChatTitleIntimacyView.BannerInfo>, index: Ref.IntRef) {
        // On each turn, the previously shown view slides out upward in parallel while the current
        // view slides in from below and stays for three seconds. The references then swap, so the
        // view just shown is the one hidden next turn. On the first turn nextView is still
        // invisible, so hideNextTitle does nothing.
        while (scope.isActive) {
            scope.launch { hideNextTitle() }
            showTitle(list, index, currentView, 3.toDuration(DurationUnit.SECONDS))
            val tempView = nextView
            nextView = currentView
            currentView = tempView
        }
    }

    /**
     * 隐藏下一个标题
     */
    private suspend fun hideNextTitle() {
        // Only a visible view is animated out; it is then set invisible until a later showTitle
        // slides it back in from below.
        if (nextView.visibility == View.VISIBLE) {
            nextView.awaitAnimation(createSlideAnimation(0f, -nextView.height.toFloat()))
            nextView.visibility = View.INVISIBLE
        }
    }

    /**
     * 显示标题时
     */
    private suspend fun showTitle(list: List<ChatTitleIntimacyView.BannerInfo>, index: Ref.IntRef, view: DtTextView, duration: Duration) {

        val item = list[index.element]

        val htmlText = item.htmlText
        val deepLink = item.deepLink

        val imageGetter = IntimacyImageGetter(imageCache, view, htmlText, tagHandler)
        // The index advances modulo the list size, so with three titles the order is 0, 1, 2, 0
        // and so on.
        index.element = (index.element + 1) % list.size

        // While the title is on screen, a click opens its deep link and calls listener.onShow; the
        // view is made unclickable for 600 ms to drop repeated taps.
        view.setOnClickListener {
            view.isClickable = false
            DeepLinkRouter.open(view.context, deepLink)
            listener?.onShow(item)
            view.postDelayed(
                { view.isClickable = true },
                600
            )
        }

        // A decoded fixed tag is prefixed to the markup before parsing; IntimacyImageGetter uses
        // the same prefix when it re-parses after an image load.
        val htmlTextWithoutDynamicColor = StringDecoder.stripNoiseChars("<in\$jec%t/>") + htmlText
        // The raw title stored as the tag is what IntimacyImageGetter compares with its own title
        // to decide whether a finished image load still applies to this view.
        view.tag = htmlText

        view.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                HtmlApi24.fromHtml(
                    htmlTextWithoutDynamicColor,
                    imageGetter,
                    HtmlTagHandler(tagHandler)
                )
            } else {
                Html.fromHtml(htmlTextWithoutDynamicColor, imageGetter, HtmlTagHandler(tagHandler))
            }

        // listener.onHide is called each time a title is put on screen.
        listener?.onHide(item)

        view.visibility = View.VISIBLE
        // The view starts one view height below its slot and ends at its laid-out position.
        view.awaitAnimation(createSlideAnimation(view.height.toFloat(), 0f))
        delay(duration)
        // After the display time, the click handler is replaced by one that only debounces, so a
        // click during the exit slide no longer opens the deep link.
        view.setOnClickListener {
            view.isClickable = false
            view.postDelayed(
                {
                    view.isClickable = true
                },
                600
            )
        }
    }

    /**
     * 创建滑动动画
     */
    private fun createSlideAnimation(from: Float, to: Float): TranslateAnimation {
        // Applies vertical-only translation over 300 ms. fillBefore and fillAfter keep the start
        // and end offsets around the run, so a view slid out stays off its slot until its next
        // slide.
        return TranslateAnimation(0f, 0f, from, to).apply {
            duration = 300
            fillAfter = true
            fillBefore = true
            interpolator = AccelerateInterpolator()
        }
    }


    /**
     * Both title views are created and added to the container here; neither is visible until
     * showTitle runs.
     */
    init {
        currentView = createTitleView(container)
        nextView = createTitleView(container)
        imageCache = LinkedHashMap()
        tagHandler = DynamicColorTagHandler(container.context)
    }


    /**
     * IntimacyImageGetter 实现图片加载
     */
    internal class IntimacyImageGetter(
        private val imageCache: MutableMap<String, Drawable>,
        private val textView: TextView,
        private val title: String?,
        private val handler: HtmlTagHandler.TagHandler
    ) : Html.ImageGetter {
        /**
         * Html calls this synchronously for each img tag, so a drawable must be returned at once.
         * An empty BitmapDrawable is returned when no source is given or the view's context is no
         * longer valid.
         */
        override fun getDrawable(source: String?): Drawable {
            if (source == null || textView.context.isDestroyed()) {
                return BitmapDrawable(null as Resources?, null as Bitmap?)
            }

            // Only the name icon_intimacy_rule maps to a bundled resource; any other source goes
            // to the cache and then to Glide.
            val localDrawable = when (source) {
                "icon_intimacy_rule" ->
                    AppCompatResources.getDrawable(textView.context, R.mipmap.icon_intimacy_rule)

                else -> null
            }

            if (localDrawable != null) {
                // Bounds are 14 dp high, with the width scaled by aspect ratio; if size is 42 px,
                // a 40×20 icon gets 40/20×42 = 84 px width.
                val size = 14f.dpFloatToPx()
                localDrawable.setBounds(
                    0,
                    0,
                    (localDrawable.intrinsicWidth.toFloat() / localDrawable.intrinsicHeight
                            * size).toInt(),
                    size.toInt()
                )
                return localDrawable
            }

            // A cached drawable already had its bounds set in the Glide callback, so it is
            // returned unchanged.
            val cachedDrawable = imageCache[source]
            if (cachedDrawable != null) {
                return cachedDrawable
            }

            // 处理网络图片
            Glide.with(textView.context)
                .`as`(Drawable::class.java)
                .load(source)
                .into(object : CustomTarget<Drawable>() {
                    // Sizes the drawable like the local icon and caches it before the tag check,
                    // so the cache fills even when the view has moved on to another title.
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?
                    ) {
                        val size = 14f.dpFloatToPx()
                        resource.setBounds(
                            0,
                            0,
                            (resource.intrinsicWidth.toFloat() / resource.intrinsicHeight
                                    * size).toInt(),
                            size.toInt()
                        )
                        imageCache[source] = resource
                        // If the view now shows a different title, its text is left alone.
                        if (textView.tag != title) return
                        // 重新设置文本以刷新 drawable
                        textView.text =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The new getter finds this image in the cache synchronously;
                                // sources still not cached return empty again and start their own
                                // loads.
                                HtmlApi24.fromHtml(
                                    StringDecoder.stripNoiseChars("<in\$jec%t/>") + title,
                                    IntimacyImageGetter(
                                        imageCache,
                                        textView,
                                        title,
                                        handler
                                    ),
                                    HtmlTagHandler(handler)
                                )
                            } else {
                                Html.fromHtml(
                                    StringDecoder.stripNoiseChars("<in\$jec%t/>") + title,
                                    IntimacyImageGetter(
                                        imageCache,
                                        textView,
                                        title,
                                        handler
                                    ),
                                    HtmlTagHandler(handler)
                                )
                            }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })

            // 返回空 Drawable，将在加载完成后替换
            return BitmapDrawable(null as Resources?, null as Bitmap?)
        }
    }

    /**
     * DynamicColorTagHandler 实现动态颜色处理
     */
    internal class DynamicColorTagHandler(private val context: Context) :
        HtmlTagHandler.TagHandler {
        /// Placeholder span holding the color of an open dynamic_color tag
        private class ColorSpanHolder(val color: Int)

        /**
         * Returns true for dynamic_color tags so they are consumed here, and false for any other
         * tag so the span builder handles it.
         */
        override fun handleTag(
            opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?
        ): Boolean {
            if (tag == "dynamic_color") {
                // 确保 output 不为 null
                if (output == null) return true

                // On an opening tag, the color is read from the attribute chosen by isColor,
                // falling back to common_color_m_2 when it is absent. It is stored in a
                // zero-length holder span at the current end of output.
                if (opening) {
                    val ints = intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)

                    var isColor = false
                    for (i in 0..11) {
                        if (12 == ints[i]) {
                            isColor = true
                            break
                        }
                    }

                    // 创建一个颜色的持有对象
                    val holder = if (isColor) {
                        ColorSpanHolder(
                            attributes?.getValue(StringDecoder.stripNoiseChars("dar\$k"))?.let { Color.parseColor(it) }
                                ?: context.getColor(R.color.common_color_m_2)
                        )
                    } else {
                        ColorSpanHolder(
                            attributes?.getValue(StringDecoder.stripNoiseChars("lig\$ht"))?.let { Color.parseColor(it) }
                                ?: context.getColor(R.color.common_color_m_2)
                        )
                    }

                    // 用 ColorSpanHolder 包裹颜色
                    val start = output.length
                    // SPAN_MARK_MARK keeps the zero-length span at its insertion point while text
                    // is appended after it, marking where the colored run begins.
                    output.setSpan(holder, start, start, Spanned.SPAN_MARK_MARK)

                } else {
                    // 结束标签时，检查空
                    val spans = output.getSpans(0, output.length, ColorSpanHolder::class.java)
                    // A closing tag with no open holder is ignored.
                    if (spans.isEmpty()) return true

                    // 获取最后一个开始标签的Span
                    val span = spans[spans.size - 1]
                    // The last holder returned is taken as the matching opening tag; its start and
                    // the current length bound the text written since that tag.
                    val start = output.getSpanStart(span)
                    val end = output.length

                    // 移除占位 Span，添加真正的 ForegroundColorSpan
                    output.removeSpan(span)
                    // EXCLUSIVE_EXCLUSIVE stops the color from spreading over text appended later;
                    // for example, opening at length 5 and closing at length 12 colors characters
                    // 5 to 11.
                    output.setSpan(
                        ForegroundColorSpan(span.color),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                return true
            }
            return false
        }
    }
    companion object {
        /**
         * Each view fills the container except for 10 dp horizontal margins, so the two views
         * overlap exactly and the slides swap them in place; text is a single centered 12 dp line,
         * cut with an ellipsis.
         */
        private fun createTitleView(layout: FrameLayout): DtTextView {
            return DtTextView(layout.context, null).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setTextColor(context.getColor(R.color.common_color_m_2))
                id = View.generateViewId()
                visibility = View.INVISIBLE
                gravity = Gravity.CENTER
                includeFontPadding = false
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END

                // 设置布局参数
                layout.addView(
                    this, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        marginStart = 10.dpToPx()
                        marginEnd = 10.dpToPx()
                    })
            }
        }
    }

}
