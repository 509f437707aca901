/*
 * Shows a moment notification as a fixed-width card: a cover thumbnail, the moment text, and a
 * content line. For comments, that line is a level icon, a colored nickname and the formatted
 * comment; for other types it is the plain content. ContentViews finds the views once and sets up
 * the rounded background and cover clipping. bindContentView fills them from
 * MomentNotification.data: it loads the cover into imageTarget and the level icon into a
 * CommentSpanTarget, which builds the comment line only when the drawable arrives. Each bind
 * clears the previous CommentSpanTarget, so an icon from a recycled row's earlier message cannot
 * land in the new row. Tapping the card opens data.jumpUrl through the router.
 */
package app.chat.message

import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import app.diagnostics.dpToPx
import app.diagnostics.dpToPxFloat
import app.diagnostics.isActivityDestroyed
import app.diagnostics.isActivityFinishing
import app.diagnostics.setVisible
import app.image.transition.ImageResourceReadyCallback
import app.image.target.ImageLoadTarget
import upload.DeeplinkRouter as JumpUtils
import app.span.BitmapCenterSpan
import app.text.StringDecoder.AppUtils
import app.util3.AppLogger
import app.util3.LevelIconUtils
import app.util3.ResourceUtils.getColorById
import app.util3.ResourceUtils.getStringWithArgs
import app.util3.setThrottledClickListener
import chat.attachment.MomentCommentData
import chat.attachment.MomentNotification
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.LevelConfig
import com.bumptech.glide.Glide
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import chat.beltevik.videocall.DatingApplication

class MomentMsgViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    // 列表项内容区控件
    var views: ContentViews? = null

    // 当前行的等级图标加载目标
    private var commentTarget: CommentSpanTarget? = null

    override fun isShowHeadImage(): Boolean = true

    /**
     * No bubble is drawn; the container draws its own rounded background instead.
     */
    override fun isShowBubble(): Boolean = false

    override fun getContentResId(): Int = R.layout.item_nim_moment

    override fun inflateContentView() {
        val holder = view ?: return
        views = ContentViews(holder)
    }

    override fun bindContentView() {
        val attachment = message?.attachment
        // Any attachment that is not a MomentNotification, or one with null data, skips binding,
        // so the old content stays.
        val momentNotification = (attachment as? MomentNotification) ?: return
        val data = momentNotification.data ?: return
        AppLogger.d(AppUtils.stripNoiseChars("Msg\$Vie%wHo&lde'rMo(men)t"), AppUtils.stripNoiseChars("bin\$dCo%nte&ntV'iew( da)ta ") + data)

        val holder = views ?: return
        val ctx = context

        // The card is 267 dp wide, converted to pixels, and its height wraps the content.
        setLayoutParams(dpToPxFloat(267).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, holder.container)

        // The listener captures this bind's data, so rebinding replaces the target URL. A null or
        // blank URL does nothing. A router failure is caught and logged together with the URL.
        holder.container?.setThrottledClickListener {
            runCatching {
                val jumpUrl = data.jumpUrl
                if (!jumpUrl.isNullOrBlank()) {
                    JumpUtils.jumpUrl(ctx, jumpUrl)
                }
            }.onFailure { e ->
                AppLogger.d(
                    AppUtils.stripNoiseChars("Msg\$Vie%wHo&lde'rMo(men)t"),
                    AppUtils.stripNoiseChars("jum\$p l%ink& ") + data.jumpUrl + AppUtils.stripNoiseChars(" fa\$ile%d ") + e + AppUtils.stripNoiseChars(", p\$lea%se &che'ck")
                )
            }
        }

        holder.cover?.let { cover ->
            if (ctx != null && !ctx.isActivityFinishing) {
                Glide.with(cover).asBitmap().load(data.coverUrl).into(imageTarget)
            } else {
                cover.setImageBitmap(null)
            }
        }

        // The pending icon load from the previous bind is cancelled before a new one starts.
        commentTarget?.let { Glide.with(DatingApplication.appContext).clear(it) }
        commentTarget = null
        val commentType = data.type
        if (commentType == "moment_comment") {
            val levels: List<LevelConfig> = LevelIconUtils.anchorLevels
            // Three action types count as anchor. The "user" type picks cashLevel and every other
            // type picks speciesLevel.
            val isAnchor = data.actionType == "t_anchor" || data.actionType == "c_anchor" || data.actionType == "l_anchor"
            val url = LevelIconUtils.getIconUrl(
                if (data.actionType == "user") data.cashLevel else data.speciesLevel,
                isAnchor
            )
            // The content text is set only inside CommentSpanTarget.onResourceReady, not here.
            commentTarget = Glide.with(DatingApplication.appContext).`as`(Drawable::class.java)
                .load(url)
                .into(CommentSpanTarget(data, holder))
        } else {
            holder.content?.text = data.content
        }

        holder.cardContent?.text = data.momentText
        // The reply label shows only for the comment type.
        holder.reply?.setVisible(commentType == "moment_comment")
    }

    // 封面图加载回调，缩放为 46dp 后显示
    val imageTarget = object : ImageLoadTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: ImageResourceReadyCallback?) {
            // Nothing is drawn when the activity is destroyed or the bitmap has a zero dimension.
            if (!context.isActivityDestroyed() && resource.width != 0 && resource.height != 0) {
                val targetSize = dpToPx(46)
                // The bitmap is scaled to a square with filtering off, so the aspect ratio is not
                // kept. For example, 200x100 becomes 46dp x 46dp in pixels.
                val scaledBitmap = Bitmap.createScaledBitmap(resource, targetSize, targetSize, false)
                views?.cover?.setImageBitmap(scaledBitmap)
            }
        }

        // On failure the error drawable replaces the cover, unless the activity is destroyed.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (!context.isActivityDestroyed()) {
                views?.cover?.setImageDrawable(errorDrawable)
            }
        }

        // Clearing does nothing, so the last cover stays on screen.
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    // 等级图标加载完成后拼接评论文本：图标 + 昵称 + 评论内容
    class CommentSpanTarget(
        private val data: MomentCommentData,
        private val views: ContentViews
    ) : ImageLoadTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: ImageResourceReadyCallback?) {
            // The builder starts with one placeholder character, and the span below draws the icon
            // in its place.
            val builder = SpannableStringBuilder(AppUtils.stripNoiseChars("*"))
            // The icon is drawn at 90% of its intrinsic size. For example, 40x20 becomes 36x18.
            resource.setBounds(0, 0, (resource.intrinsicWidth * 0.9f).toInt(), (resource.intrinsicHeight * 0.9f).toInt())
            builder.setSpan(BitmapCenterSpan(resource), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder.append(data.nickname ?: "")
            // The nickname span runs from the end of the icon character to the end of the text.
            // For example, "*" plus "Ann" gives a length of 4, with start 1 and end 4. It is
            // skipped when the nickname is empty or null.
            val startIndex = builder.length - (data.nickname?.length ?: 0)
            val endIndex = builder.length
            if (startIndex < endIndex && (data.nickname?.length ?: 0) > 0) {
                builder.setSpan(
                    ForegroundColorSpan(getColorById(R.color.color_ff7728)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            // The comment goes into the moment_comment_updates format string. After a space, the
            // whole formatted result gets the dark color span.
            val updatesStr = getStringWithArgs(R.string.moment_comment_updates, data.content ?: AppUtils.stripNoiseChars(""))
            builder.append(AppUtils.stripNoiseChars(" "))
            builder.append(updatesStr)
            builder.setSpan(
                ForegroundColorSpan(getColorById(R.color.color_1f1f1f)),
                builder.length - updatesStr.length,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The text goes into the ContentViews captured when this target was created.
            views.content?.text = builder
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    // 内容区控件，初始化时设置圆角背景与封面圆角裁切
    class ContentViews(view: View) {
        /**
         * Each lookup may return null, and every later use checks for that.
         */
        val container: View? = view.findViewById(R.id.msgContainer)
        val content: TextView? = view.findViewById(R.id.tvContent)
        val cover: ImageView? = view.findViewById(R.id.ivCover)
        val cardContent: TextView? = view.findViewById(R.id.tvCardContent)
        val reply: TextView? = view.findViewById(R.id.tvReply)

        init {
            val ctx = view.context
            // 4dp 圆角
            val radiusFloat = dpToPxFloat(4)
            // RoundRectShape takes an x and y radius for each of the four corners, so all eight
            // entries get the same pixel radius.
            val radii = FloatArray(8) { radiusFloat }
            val shape = RoundRectShape(radii, null, null)

            ctx?.also { context ->
                container?.let {
                    val shapeDrawable = ShapeDrawable(shape).apply {
                        val ids = intArrayOf(5, 12, 11, 16, 20, 21, 22, 25, 31, 33, 34, 39)
                        paint.color = if (12 in ids) {
                            context.getColor(R.color.color_alpha_white_15)
                        } else {
                            context.getColor(R.color.common_color_background)
                        }
                    }
                    // The container gets the rounded shape as its background.
                    it.background = shapeDrawable
                }

                cover?.let {
                    if (radiusFloat > 0f) {
                        // 按圆角轮廓裁切封面
                        it.outlineProvider = RoundOutlineProvider(radiusFloat)
                        it.clipToOutline = true
                    }
                }
            }
        }

        class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The outline covers the whole view, from 0,0 to its current width and height,
                // with the fixed radius.
                if (view == null || outline == null) return
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
}
