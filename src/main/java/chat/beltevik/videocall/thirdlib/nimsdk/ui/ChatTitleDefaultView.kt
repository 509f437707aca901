/*
 * A title bar for an ordinary chat. It inflates CardBaseBinding2 into itself, fills the background
 * and loads the default avatar. Callers then push a banner list and an anchor status into it.
 * Banner text is handed to a TitleMarqueeView that is created on first use inside frameContainer.
 * No listener is attached to it here.
 */
package chat.beltevik.videocall.thirdlib.nimsdk.ui

import app.avatar3.AnchorStatus
import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import chat.beltevik.videocall.R
import com.beltevik.lib.images.getInflater
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import app.ui.binding.CardBaseBinding2
import extensions.setVisible
import app.imageload.ImageLoader

/**
 * 普通会话标题栏，包含头像、通知横幅以及主播在线状态。
 */
class ChatTitleDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayoutWrapper(context, attrs) {

    @JvmField val binding: CardBaseBinding2

    /**
     * Created by getTipsController on the first setBanner and reused after that, so every banner
     * update goes to one marquee.
     */
    private var tipsController: TitleMarqueeView? = null

    init {
        binding = CardBaseBinding2.inflate(context.getInflater(), this, true)
        setBackgroundColor(context.getColor(R.color.common_color_background))

        ImageLoader.loadAvatar(
            context,
            binding.avatarImage,
            null,
            R.mipmap.avatar_default,
            28
        )
    }

    /**
     * The scope is supplied as a lambda, so the lifecycle owner is looked up when the marquee
     * calls it, not when the marquee is built. The lambda yields null when no owner is found in
     * the view tree.
     */
    private fun getTipsController(): TitleMarqueeView {
        return tipsController ?: TitleMarqueeView(
            container = binding.frameContainer
        ) { this@ChatTitleDefaultView.findViewTreeLifecycleOwner()?.let { it.lifecycle.coroutineScope } }.also {
            // Unlike ChatTitleIntimacyView, which passes its tipsListener, this view attaches no
            // listener.
            it.listener = null
            tipsController = it
        }
    }

    /**
     * 设置顶部通知。
     */
    fun setBanner(infos: List<ChatTitleIntimacyView.BannerInfo>) {
        // An empty list hides the container and its background, but updateTitles still receives
        // that empty list.
        val hasData = infos.isNotEmpty()
        binding.frameContainer.isVisible = hasData
        binding.backgroundView.isVisible = hasData
        getTipsController().updateTitles(infos)
    }

    /**
     * 设置头部在线状态标识。
     */
    fun setOnlineStatus(status: AnchorStatus) {
        // For example, Busy maps to the busy icon and the image is shown. Any status outside the
        // three listed gives 0, and the image is hidden.
        val resId = when (status) {
            AnchorStatus.Online -> R.mipmap.ic_chat_list_item_online
            AnchorStatus.Busy -> R.mipmap.ic_chat_list_item_busy
            AnchorStatus.Offline -> R.mipmap.ic_chat_list_item_offline
            else -> 0
        }
        binding.photoImage.setVisible(resId != 0)
        binding.photoImage.setImageResource(resId)
    }
}
