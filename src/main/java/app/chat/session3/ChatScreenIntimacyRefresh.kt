/*
 * Updates the chat screen title for an intimacy state. A non-null detail switches the title to the
 * intimacy layout and fills in the avatars, icon, level, top spacing and banners. A null detail
 * reverts to the default title and hides the intimacy background. Nothing is cached between calls,
 * so every call reads the fragment's views and view model afresh.
 */
package app.chat.session3

import app.diagnostics.ActivityUtils
import android.view.View
import app.diagnostics.dpToPx
import app.imageload.ImageLoader
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleIntimacyView
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleView
import intimacy.IntimacyDetail

class ChatScreenIntimacyRefresh(
    private val panel: ChatScreenFragment,
    private val targetId: String?
) {
    fun refresh(state: IntimacyDetail?) {
        // Returns before any logging or view work when ActivityUtils reports the fragment's
        // context as invalid.
        if (ActivityUtils.isInvalidContext(panel.context)) {
            return
        }
        AppLogger.instance.debug(
            StringDecoder.AppUtils.stripNoiseChars("Cha\$tSc%ree&nFr'agm(ent"),
            StringDecoder.AppUtils.stripNoiseChars("col\$lec%t l&ast' in(tim)acy* de+tai,l ") + state
        )
        if (state != null) {
            panel?.intimacyTitleBg?.visibility = View.VISIBLE
            panel?.titleView?.setTitleType(ChatTitleView.TitleType.Intimacy)
            panel?.titleView?.let { title ->
                val avatar = state.user?.user?.avatar
                val level = state.intimacyLevel.toInt()
                val icon = state.imDetailIcon ?: StringDecoder.AppUtils.stripNoiseChars("")
                // The first avatar view gets targetId as its image source and the second gets the
                // state's user avatar. Both calls pass the default round avatar resource.
                title.intimacyView?.let { intimacyView ->
                    val binding = intimacyView.binding
                    ImageLoader.loadAvatar(
                        intimacyView.context, binding.ivAvatarMine, targetId, 1.0f,
                        R.mipmap.avatar_default_round
                    )
                    ImageLoader.loadAvatar(
                        intimacyView.context, binding.ivAvatarTarget, avatar, 1.0f,
                        R.mipmap.avatar_default_round
                    )
                    ImageLoader.loadImage(intimacyView.context, binding.ivIntimacyIcon, icon)
                    // The level is shown as plain text, so an intimacyLevel of 3 becomes "LV.3".
                    binding.tvLevel.text = "LV." + level
                }
            }
            // Top spacing depends on the screen type. A LiveDialog uses a fixed 6dp, and any other
            // screen uses the top inset minus 8dp; for example, an inset of 80px with 8dp equal to
            // 24px gives 56px.
            panel?.titleView?.let { title ->
                val topSpace = when (panel.viewModel.getScreenType()) {
                    is ChatScreenType.LiveDialog -> dpToPx(6)
                    else -> panel.topInset() - dpToPx(8)
                }
                title.intimacyView?.setTopSpaceHeight(topSpace)
            }
            // Banners are read from the view model's current value at this moment rather than
            // observed, so a later banner change needs another refresh call.
            panel?.titleView?.setBanner(panel.viewModel.banners.value.map {
                ChatTitleIntimacyView.BannerInfo(
                    it.deepLink, it.point, it.kind
                )
            })
        } else {
            // A null detail undoes the intimacy layout, so a level shown earlier does not linger.
            panel?.intimacyTitleBg?.visibility = View.GONE
            panel?.titleView?.setTitleType(ChatTitleView.TitleType.Default)
        }
    }
}
