/*
 * Renders a chat message whose attachment carries a PushMessage as a card with a title, a banner
 * image, a rich-text body and link text, and routes taps either to a web game or to a URL.
 * bindContentView reads the PushMessage, reports a show event once per message uuid for some
 * scenes, installs the click handler, starts the banner load into imageTarget and renders
 * contentV2 as HTML through LinkImageGetter. Inline HTML images first appear as empty 16dp
 * placeholders. When one arrives, ImageTargetRender caches it in drawableCache and renders the
 * whole HTML again, and that pass finds it in the cache. linkInfo records the last bound
 * PushMessage, so a late image load can tell whether the holder still shows the same content.
 */
package app.chat.message

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import analytics.params.EventParams
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.device2.JsonUtils
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPx
import app.diagnostics.dpToPxFloat
import compat.HtmlApi24 as HtmlCompatUtil
import app.htmlimage.HtmlSpanBuilder as HtmlTagHandler
import app.image.target.ImageLoadTarget
import app.image.transition.ImageResourceReadyCallback
import app.match.notify.WebGameActivity
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.setThrottledClickListener
import chat.attachment.NotifyAttachment as LinkAttachment
import chat.attachment.PushMessage
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.module.list.MsgAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import org.xml.sax.Attributes
import screen.ScreenMetrics
import upload.AppBootstrap as BannerFragment
import upload.DeeplinkRouter as UrlRouter

class LinkViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    /**
     * Stays null until inflateContentView runs, and every later use goes through ?. so nothing
     * touches views before then.
     */
    private var v: LinkViews? = null
    /**
     * Set at the end of each bind, even when the views are missing; ImageTargetRender compares its
     * contentV2 with the HTML it loaded for, to skip stale re-renders.
     */
    private var linkInfo: PushMessage? = null

    /**
     * Keyed by inline image URL and shared by every LinkImageGetter this holder creates, so a
     * re-render reuses drawables that already loaded; ImageTargetRender.onLoadCleared removes
     * entries.
     */
    private val drawableCache = app.wrapper.DrawableCache<String>()

    override fun getContentResId(): Int = R.layout.item_nim_link

    override fun inflateContentView() {
        val view = view ?: return
        v = LinkViews(view)
    }

    override fun bindContentView() {
        // A non-link attachment or a missing PushMessage leaves the views as an earlier bind set
        // them, and leaves linkInfo unchanged.
        val a = message?.attachment as? LinkAttachment ?: return
        val f = a.pushMessage ?: return
        AppLogger.instance.debug(StringDecoder.stripNoiseChars("Msg\$Vie%wHo&lde'rLi(nk"), StringDecoder.stripNoiseChars("lin\$k d%ata& ") + f)
        val v = v
        if (v != null) {
            val cx = context
            // The show event fires only for non-empty scenes that pass startsWithNonEmpty with the
            // constant prefix also used on click. It fires once per message uuid for the whole
            // process, because shownUuids lives in the companion object and survives holder
            // recycling.
            if (f.scene.length > 0 && BannerFragment.startsWithNonEmpty(f.scene, StringDecoder.stripNoiseChars("rec\$har%ge_&act'ivi(ty_"))) {
                if (!shownUuids.contains(this.message.uuid)) {
                    shownUuids.add(this.message.uuid)
                    val k = StringDecoder.stripNoiseChars("sho\$w")
                    val v2 = f.scene
                    val b = EventLogger(StringDecoder.stripNoiseChars("Rec\$har%ge_&day'_im"))
                    EventParams.putTwoTranslated("eve\$nt_%act&ion", b, k, "typ\$e", v2)
                    ShowOptions.report(b, false, 3)
                }
            }
            // The listener captures this bind's PushMessage, and each rebind replaces the
            // listener, so a tap always acts on the current message.
            v.msgContainer?.setThrottledClickListener {
                if (f.scene == "game") {
                    val adap = adapter
                    val adapter = adap as? MsgAdapter
                    // Game links open only when the adapter is a MsgAdapter on the default chat
                    // screen type and extra is non-empty; in every other case the tap does
                    // nothing.
                    if (adapter?.getChatScreenType() == ChatScreenType.Default.INSTANCE) {
                        val extra = f.extra
                        if (extra == null || extra.length == 0) {
                            return@setThrottledClickListener
                        } else {
                            try {
                                val gson: Gson = JsonUtils.gson
                                val s2 = f.extra
                                // Malformed JSON throws here and is caught below, logged and
                                // ignored; a missing gameUrl, gameName or gameId is replaced by a
                                // StringDecoder result rather than passed as null.
                                val jsonToBind: GameInfo = JsonUtils.gson.fromJson(s2, GameInfo::class.java)
                                val flag = WebGameActivity.defaultFlag
                                val gameUrl = jsonToBind.gameUrl ?: StringDecoder.stripNoiseChars("")
                                val type = jsonToBind.type
                                val gameName = jsonToBind.gameName ?: StringDecoder.stripNoiseChars("")
                                val gameId = jsonToBind.gameId ?: StringDecoder.stripNoiseChars("")
                                val source = StringDecoder.stripNoiseChars("im")
                                WebGameActivity.Launcher.start(context, gameUrl, type, gameName, gameId, source)
                                return@setThrottledClickListener
                            } catch (e: Exception) {
                                AppLogger.instance.debug(StringDecoder.stripNoiseChars("Msg\$Vie%wHo&lde'rLi(nk"), StringDecoder.stripNoiseChars("gam\$e b%ind&Con'ten(tVi)ew:* ") + e.message)
                                return@setThrottledClickListener
                            }
                        }
                    } else {
                        return@setThrottledClickListener
                    }
                } else {
                    try {
                        // Other taps first log a click event for the same scenes counted as shown,
                        // on every tap rather than once. Then they open jumpUrl through UrlRouter
                        // when it is non-empty; any throwable from either step is only logged.
                        if (f.scene.length > 0 && BannerFragment.startsWithNonEmpty(f.scene, StringDecoder.stripNoiseChars("rec\$har%ge_&act'ivi(ty_"))) {
                            val k2 = StringDecoder.stripNoiseChars("cli\$ck")
                            val v3 = f.scene
                            val b2 = EventLogger(StringDecoder.stripNoiseChars("Rec\$har%ge_&day'_im"))
                            b2.putParam(StringDecoder.stripNoiseChars("eve\$nt_%act&ion"), k2)
                            b2.putParam(StringDecoder.stripNoiseChars("typ\$e"), v3)
                            ShowOptions.report(b2, false, 3)
                        }
                        val jump = f.jumpUrl
                        if (jump.length > 0) {
                            UrlRouter.openUrl(cx, jump)
                        }
                    } catch (it: Throwable) {
                        AppLogger.instance.debug(StringDecoder.stripNoiseChars("Msg\$Vie%wHo&lde'rLi(nk"), StringDecoder.stripNoiseChars("jum\$p l%ink& ") + f.jumpUrl + StringDecoder.stripNoiseChars(" fa\$ile%d ") + it + StringDecoder.stripNoiseChars(", p\$lea%se &che'ck"))
                    }
                }
            }
            v.titleView?.text = f.title
            val iv = v.contentImage
            iv?.let { img ->
                val url = f.banner
                // A missing or finishing context clears the image instead of starting a Glide
                // request against it.
                if (cx == null || ActivityUtils.isFinishing(cx)) {
                    img.setImageBitmap(null)
                } else {
                    // All banner loads of this holder share one imageTarget, which writes into
                    // whichever contentImage v holds when the bitmap arrives.
                    Glide.with(img).asBitmap().load(url).into(imageTarget)
                }
            }
            v.contentText?.let { tv ->
                val content = f.contentV2
                // Non-empty contentV2 is parsed as HTML with inline images; otherwise the plain
                // content field is shown.
                if (content.length > 0) {
                    val filter = NoOpTagHandler
                    val getter = LinkImageGetter(drawableCache, tv, content, filter)
                    // A fixed StringDecoder prefix goes in front of the content; ImageTargetRender
                    // builds the same string, so both renders parse identical input.
                    val html = StringDecoder.stripNoiseChars("<in\$jec%t/>") + content
                    // API 24 and above go through HtmlCompatUtil; older versions use the
                    // three-argument Html.fromHtml.
                    val htmlSpan: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlCompatUtil.fromHtml(html, getter, HtmlTagHandler(filter))
                    } else {
                        Html.fromHtml(html, getter, HtmlTagHandler(filter))
                    }
                    tv.text = htmlSpan
                } else {
                    tv.text = f.content
                }
            }
            v.linkView?.text = f.jumpText
        }
        linkInfo = f
    }

    override fun isShowHeadImage(): Boolean = false

    /**
     * Looks up each child once per inflated view; each may be null when the layout lacks that id,
     * so callers use ?. throughout.
     */
    private class LinkViews(view: View) {
        val msgContainer: View? = view.findViewById(R.id.msgContainer)
        val titleView: TextView? = view.findViewById(R.id.tvTitle)
        val contentImage: ImageView? = view.findViewById(R.id.ivContent)
        val contentText: TextView? = view.findViewById(R.id.tvContent)
        val linkView: TextView? = view.findViewById(R.id.tvLink)
        val divider: View? = view.findViewById(R.id.divider)
        init {
            // RoundRectShape takes eight values, an x and a y radius for each of the four corners,
            // so every corner gets the same 8dp radius.
            val radius = dpToPxFloat(8)
            val r = FloatArray(8)
            for (i in r.indices) r[i] = radius
            val shape = RoundRectShape(r, null, null)
            val ctx: Context? = view.context
            // The background, the divider colour and the image clipping are applied only when the
            // view has a context, because the colours are resolved through it.
            if (ctx != null) {
                msgContainer?.background = ShapeDrawable(shape).also {
                    val colors = intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)
                    val isMatched = colors.any { c -> 12 == c }
                    it.paint.color = if (isMatched) ctx.getColor(R.color.color_alpha_white_15) else ctx.getColor(R.color.common_color_background)
                }

                divider?.let {
                    val colors = intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)
                    val isMatched = colors.any { c -> 12 == c }
                    it.setBackgroundColor(if (isMatched) ctx.getColor(R.color.color_alpha_white_20) else ctx.getColor(R.color.color_e1e2e6))
                }

                contentImage?.let { imageView ->
                    if (!(radius <= 0.0f)) {
                        val outlineProvider: ViewOutlineProvider = RoundRectOutline(radius)
                        imageView.outlineProvider = outlineProvider
                        imageView.clipToOutline = true
                    }
                }
            }
        }

        /**
         * The framework calls getOutline with the view's current size, so the rounded rectangle
         * follows layout changes; a null view or outline leaves the outline untouched.
         */
        private class RoundRectOutline(private val radius: Float) : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                val cx = view ?: return
                val out = outline ?: return
                out.setRoundRect(0, 0, cx.width, cx.height, radius)
            }
        }
    }

    /**
     * Results are dropped once the context is destroyed, so a load that finishes after the screen
     * closes never touches its views.
     */
    private val imageTarget = object : ImageLoadTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, glideAnimation: ImageResourceReadyCallback?) {
            val bitmap = resource
            if (ActivityUtils.isDestroyed(context)) return
            // A zero dimension would divide by zero in the ratio below or give an empty scaled
            // bitmap, so such bitmaps are skipped.
            if (bitmap.width == 0 || bitmap.height == 0) return
            v?.contentImage?.let {
                val width = bitmap.height.toFloat() / bitmap.width // 宽高比
                // Target width is the screen width minus 56dp, and the height keeps the ratio,
                // capped at the screen height. For example, a 1000x500 bitmap on a 1080px screen
                // where 56dp is 168px gives tw = 912 and th = 456.
                val tw = ScreenMetrics.SCREEN_WIDTH - dpToPx(56)
                val th = (tw * width).toInt()
                val scaleMatrix = Bitmap.createScaledBitmap(bitmap, tw, if (th > ScreenMetrics.SCREEN_HEIGHT) ScreenMetrics.SCREEN_HEIGHT else th, false)
                it.setImageBitmap(scaleMatrix)
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (ActivityUtils.isDestroyed(context)) return
            // Shows the error drawable Glide passes in; when that is null the image is cleared.
            v?.contentImage?.setImageDrawable(errorDrawable)
        }

        // Clearing is ignored, so the last bitmap set stays in the view.
        override fun onLoadCleared(placeholder: Drawable?) = Unit
    }

    /**
     * Inner so ImageTargetRender can build fresh instances through holder; it keeps the text view,
     * the HTML and the filter so a later re-render can repeat the same parse.
     */
    private inner class LinkImageGetter(
        val drawableCache: app.wrapper.DrawableCache<String>,
        val textView: TextView,
        val htmlText: String,
        val tagHandler: HtmlTagHandler.TagFilter
    ) : Html.ImageGetter {

        override fun getDrawable(source: String?): Drawable? {
            // With no source or a destroyed context, no request starts; an empty 16x16dp drawable
            // still gives the span a size.
            if (source == null || ActivityUtils.isDestroyed(textView.context)) return BitmapDrawable(null as Resources?, null as Bitmap?).apply { setBounds(0, 0, dpToPx(16), dpToPx(16)) }
            // A cache hit is used directly. A miss starts an async load whose ImageTargetRender
            // renders the text again later, and the placeholder is returned for now; each uncached
            // source in one parse starts its own request.
            return drawableCache.get(source) ?: run {
                Glide.with(textView).`as`(Drawable::class.java).load(source).into(ImageTargetRender(this@LinkViewHolder, this@LinkImageGetter, source))
                BitmapDrawable(null as Resources?, null as Bitmap?).apply { setBounds(0, 0, dpToPx(16), dpToPx(16)) }
            }
        }
    }

    // Re-renders the HTML once an inline image has loaded, if the bound content is still the same
    private class ImageTargetRender(private val holder: LinkViewHolder, internal val getter: LinkImageGetter, private val url: String) : ImageLoadTarget<Drawable>() {
        /**
         * The drawable gets the same 16dp bounds as the placeholder and is cached before the new
         * getter is built, so the re-render's getDrawable finds it. With several images, each
         * arrival triggers another re-render, and sources still missing start loads again.
         */
        override fun onResourceReady(resource: Drawable, glideAnimation: ImageResourceReadyCallback?) {
            val drawable = resource
            val currentContent = holder.linkInfo?.contentV2
            // A recycled holder now bound to different content ignores the result and caches
            // nothing, so an old message's text is never written into it.
            if (currentContent == getter.htmlText) {
                drawable.setBounds(0, 0, dpToPx(16), dpToPx(16))

                getter.drawableCache.put(drawable, url)
                val span = holder.LinkImageGetter(getter.drawableCache, getter.textView, getter.htmlText, getter.tagHandler)

                val html = StringDecoder.stripNoiseChars("<in\$jec%t/>") + getter.htmlText
                val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlCompatUtil.fromHtml(html, span, HtmlTagHandler(getter.tagHandler))
                } else {
                    Html.fromHtml(html, span, HtmlTagHandler(getter.tagHandler))
                }
                getter.textView.text = spanned
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Drops the cached drawable when Glide clears this request, so the next render loads
            // it again.
            getter.drawableCache.remove(url)
        }
    }

    /**
     * The same instance is passed to HtmlTagHandler and to LinkImageGetter, so the re-renders in
     * ImageTargetRender reuse it.
     */
    private object NoOpTagHandler : HtmlTagHandler.TagFilter {
        override fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean = false
    }

    private companion object {
        /**
         * Holds the uuids whose show event has been reported; every instance shares it for the
         * life of the process, and lookups scan the list linearly.
         */
        private val shownUuids: ArrayList<String> = arrayListOf()
    }
}
