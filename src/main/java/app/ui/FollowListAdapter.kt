/*
 * Binds one followed user into a row of the follow list. Whether the chat button shows and whether
 * the label container and status view show are read once at construction, and swipeMode is fixed
 * for the adapter's lifetime. bs then reads the item's properties and fills, shows or hides each
 * view. Each optional view gets an explicit visible or gone state on both branches, so the result
 * does not depend on what the view showed before.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.collect.AppUtils
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.util3.DensityUtils
import app.imageload.ImageLoader
import app.prefs.AppPreferences as LevelSettings
import app.avatar3.AnchorStatus as OnlineStatus
import upload.ChatViewUtils as OnlineStatusBinder
import app.text.StringDecoder
import app.util3.LevelIconUtils as LevelIconHelper
import chat.streammet.videocall.R
import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView
import chat.beltevik.videocall.lib_commons.model.FollowInfo
import chat.beltevik.videocall.lib_commons.model.UserProperties
import chat.streammet.videocall.lib_commons.thirdlib.easyswipemenu.EasySwipeMenuLayout
import fha.dq_2
import fha.u_2

class FollowListAdapter(swipeMode: Int) : u_2<FollowInfo, dq_2>(R.layout.item_follow_list, null) {
    /**
     * Only modes 1 and 3 allow left swipe; for example, mode 2 disables it.
     */
    private val swipeMode: Int

    init {
        this.swipeMode = swipeMode
    }

    /**
     * Read once here, so a change to interview mode after the adapter is built does not reach its
     * rows.
     */
    private val chatVisible: Boolean
    private val hideLabels: Boolean

    init {
        this.chatVisible = AppUtils.isInterviewMode()

        var shouldHide = false
        if (intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29).contains(12)) {
            val key = StringDecoder.stripNoiseChars("is_\$vid%eo_&pic'tur(e_r)evi*ewe+r")
            shouldHide = MmkvStore.getBoolean2(key, true)
        }
        this.hideLabels = shouldHide
    }

    override fun bs(helper: dq_2?, item: FollowInfo?) {
        // A null item binds nothing. The assignment requires FollowInfo to be a subtype of
        // UserProperties, since the item is used as UserProperties directly.
        val properties: UserProperties = item ?: return

        val swipeLayout: EasySwipeMenuLayout? = helper?.getView(R.id.esml_follow_item)
        if (swipeLayout != null) {
            val swipeMode = this.swipeMode
            swipeLayout.setCanLeftSwipe(swipeMode == 1 || swipeMode == 3)
        }
        helper?.a7(R.id.tv_user_name, properties.displayName)
        val hideLabels = this.hideLabels
        helper?.n(R.id.llLabelContainer, !hideLabels)
        helper?.n(R.id.viewStatus, !hideLabels)

        val avatarView: ImageView? = helper?.getView(R.id.iv_head_portrait)
        if (avatarView != null) {
            // A deleted user always gets the fixed placeholder and their avatarUrl is never
            // loaded; other users fall back to the default avatar resource.
            if (properties.isDeleted()) {
                avatarView.setImageResource(R.mipmap.avatar_user_deleted)
            } else {
                ImageLoader.loadAvatar(eG, avatarView, properties.avatarUrl, 0f, R.mipmap.avatar_default)
            }
        }

        val levelView: ImageView? = helper?.getView(R.id.ivLevel)
        val level = properties.levelV2
        // -1 means the user has no level
        val showLevel = level != -1 && level >= LevelSettings.minVisibleLevel()
        // For example, level 3 with a minimum of 5 hides the icon, and level -1 hides it whatever
        // the minimum is.
        levelView?.visibility = if (showLevel) View.VISIBLE else View.GONE
        if (showLevel) {
            LevelIconHelper.setLevelIcon(level, levelView, properties.isAnchor)
        }

        val intimacyView: ImageView? = helper?.getView(R.id.ivIntimacy)
        val showIntimacy = properties.intimacyRelationInfo?.icon != null &&
                AppUtils.isInterviewMode() &&
                intArrayOf(7, 0, 8, 40, 43).contains(12)
        intimacyView?.visibility = if (showIntimacy) View.VISIBLE else View.GONE
        if (showIntimacy && intimacyView != null) {
            ImageLoader.loadImage(intimacyView.context, intimacyView, properties.intimacyRelationInfo?.icon)
        }

        val statusView: CustomImgAndTextView? = helper?.getView(R.id.viewStatus)
        if (statusView != null) {
            val onlineStatus = properties.userOnlineStatus
            OnlineStatusBinder.bind(statusView, onlineStatus)
            // The cast requires the status view's parent to be a ConstraintLayout; any other
            // layout params type throws ClassCastException here.
            val layoutParams = statusView.layoutParams as ConstraintLayout.LayoutParams
            // Party status sits 6 dp higher than every other status (45 dp against 51 dp), and
            // assigning layoutParams back afterwards applies the new margin.
            if (onlineStatus == OnlineStatus.Party) {
                layoutParams.topMargin = DensityUtils.dp2px(45f)
            } else {
                layoutParams.topMargin = DensityUtils.dp2px(51f)
            }
            statusView.layoutParams = layoutParams
        }

        val specFollowView: View? = helper?.getView(R.id.ivSpFollow)
        val specFollowStatus = properties.specFollowStatus
        // Only the two exact values "->" and "<>" show the special-follow marker; null or any
        // other string hides it.
        if (specFollowStatus != "->" && specFollowStatus != "<>") {
            specFollowView?.visibility = View.GONE
        } else {
            specFollowView?.visibility = View.VISIBLE
        }

        val vipBorderView: ImageView? = helper?.getView(R.id.ivVipBorder)
        // An anchor never shows the VIP border, even when checkIsVip is true.
        if (properties.checkIsVip() && !properties.isAnchor) {
            vipBorderView?.visibility = View.VISIBLE
        } else {
            vipBorderView?.visibility = View.GONE
        }

        val chatView: ImageView? = helper?.getView(R.id.iv_chat)
        chatView?.setVisible(chatVisible)
        helper?.b5(R.id.cl_content, R.id.btn_remove_follow, R.id.iv_chat)
    }
}
