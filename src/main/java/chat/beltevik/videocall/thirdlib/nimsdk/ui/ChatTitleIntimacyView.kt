/*
 * A title bar for intimacy chats. It inflates HeartAnimBaseBinding and shows banner text through a
 * TitleMarqueeView that is created on first use inside frameRight. setBanner toggles the banner
 * container and its background and shifts the left heart animation to match. tipsListener reaches
 * the marquee whether it is set before or after the marquee exists. The file also defines the
 * banner data model and the name used to compare banner kinds.
 */
package chat.beltevik.videocall.thirdlib.nimsdk.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.beltevik.lib.images.getInflater
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import app.ui.binding.HeartAnimBaseBinding
import extensions.dpToPxFloat
import app.message.DeepLinkKind as CallHangupCallback

/**
 * 亲密聊天定制标题栏：展示通知横幅及左侧心动提示动画。
 */
class ChatTitleIntimacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayoutWrapper(context, attrs) {

    val binding: HeartAnimBaseBinding

    /**
     * Null until the first setBanner. After that, one instance receives every banner update.
     */
    private var tipsController: TitleMarqueeView? = null

    /**
     * 通知横幅回调，透传至 [TitleMarqueeView]。
     */
    var tipsListener: IntimacyTitleCallback? = null
        set(value) {
            field = value
            // If the marquee does not exist yet, getTipsController copies the stored field when it
            // creates it. Setting the listener and calling setBanner may therefore happen in
            // either order.
            tipsController?.listener = value
        }

    init {
        binding = HeartAnimBaseBinding.inflate(context.getInflater(), this, true)
    }

    private fun getTipsController(): TitleMarqueeView {
        return tipsController ?: TitleMarqueeView(
            container = binding.frameRight
        ) { this@ChatTitleIntimacyView.findViewTreeLifecycleOwner()?.let { it.lifecycle.coroutineScope } }.also {
            it.listener = tipsListener
            tipsController = it
        }
    }

    /**
     * 设置通知横幅内容，有数据时显示横幅并复位左侧心动动画的位移。
     */
    fun setBanner(infos: List<BannerInfo>) {
        val hasData = infos.isNotEmpty()
        binding.frameRight.isVisible = infos.isNotEmpty()
        binding.backgroundView.isVisible = infos.isNotEmpty()
        // With an empty list, the heart moves down by 33 dp, converted to pixels. With any banner
        // it goes back to offset 0.
        binding.animHeartLeft.translationY = if (hasData) 0f else 33.dpToPxFloat()
        getTipsController().updateTitles(infos)
    }

    /**
     * 调整顶部占位 View 的高度。
     */
    fun setTopSpaceHeight(height: Int) {
        // Assigning the params back, rather than only changing them, makes the view lay itself out
        // again. The height is taken as pixels and applied to bottomSpacer.
        binding.bottomSpacer.layoutParams = binding.bottomSpacer.layoutParams.apply {
            this.height = height
        }
    }

    /**
     * 通知横幅数据模型。
     */
    data class BannerInfo(
        val htmlText: String,
        val deepLink: String,
        val point: CallHangupCallback,
    ) {
        /** [point], the banner's kind, under the name the chat screen's banner listener reads. */
        val type: CallHangupCallback
            get() = point
    }

    /** The banner kinds (CallHangupCallback's constants) under the names the chat screen's banner listener compares with. */
    object BannerType {
        /**
         * This is the same value as CallHangupCallback.IntimacyDetail, exposed as a static field
         * to Java callers. A BannerInfo whose point is that kind compares equal here through type.
         */
        @JvmField
        val IntimacyDetail = CallHangupCallback.IntimacyDetail
    }
}
