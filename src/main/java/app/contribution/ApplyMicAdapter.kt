/*
 * Binds the rows of a list of users for mic seats. Each row gets an avatar, nickname, gender icon,
 * coin count, level icon, intimacy icon and one action button. The constructor's type decides once
 * both the button text and which of the two callbacks a click fires. The callbacks are read at
 * click time, so the owner can assign them after rows are bound.
 */
package app.contribution

import app.ui2.ItemBindingAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.collect.AppUtils
import chat.beltevik.videocall.R
import app.imageload.ImageLoader
import app.avatar2.AvatarLoader
import app.live.model2.UserInfo2
import app.prefs.AppPreferences
import app.misc.ViewUtils
import app.util3.ClickUtils
import app.util3.LevelIconUtils
import app.util3.ResourceUtils

/**
 * type must equal "type_audience" for invite behaviour. Every other value gives agree behaviour.
 */
class ApplyMicAdapter(val type: String) : ItemBindingAdapter<UserInfo2>(null) {
    override fun layoutResId(): Int = R.layout.item_apply_mic

    /**
     * Both callbacks are optional. A click with the matching callback unset does nothing.
     */
    var audienceClickListener: ((UserInfo2) -> Unit)? = null
    var applyClickListener: ((UserInfo2) -> Unit)? = null

    /**
     * Computed once per adapter and shared by all rows.
     */
    val buttonText: String = if (type == "type_audience") {
        ResourceUtils.getStringById(R.string.comm_invite)
    } else {
        ResourceUtils.getStringById(R.string.live_agree)
    }

    override fun bindView(
        view: View,
        item: Any
    ) {
        // A non-UserInfo2 item makes this cast throw ClassCastException.
        val data = item as UserInfo2
        //头像
        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
        AvatarLoader.loadAvatar(ivAvatar, data.avatarUrl)
        //name
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        tvName?.text = data.nickname
        //性别
        val ivGender: ImageView = view.findViewById(R.id.ivGender)
        // A null gender is treated as the empty string and hides the icon.
        when (data.gender ?: "") {
            "F" -> {
                ivGender.setImageResource(R.mipmap.icon_female_bg_12)
                ViewUtils.makeVisible(ivGender)
            }

            "M" -> {
                ivGender.setImageResource(R.mipmap.icon_male_bg_12)
                ViewUtils.makeVisible(ivGender)
            }

            else -> {
                ViewUtils.makeGone(ivGender)
            }
        }
        //钻石数量
        view.findViewById<View>(R.id.ll_gem).isVisible = data.showCoins == true
        view.findViewById<TextView>(R.id.tv_gem)?.text = data.formattedCoins
        // level
        val ivLevelIcon = view.findViewById<ImageView>(R.id.ivLevel)
        // The level icon is optional in the layout, so it is bound only when present.
        if (ivLevelIcon != null) {
            // Example: with a threshold of 5, level 4 is hidden and level 5 is shown. The icon is
            // loaded either way.
            ivLevelIcon.isVisible =
                data.level >= AppPreferences.displayLevelThreshold
            LevelIconUtils.loadLevelIcon(
                data.level,
                ivLevelIcon,
                !data.isUser
            )
        }
        // 设置亲密度关系图标
        val ivIntimacyRelationIcon =
            view.findViewById<ImageView>(R.id.ivIntimacy)
        if (ivIntimacyRelationIcon != null) {
            val intimacyInfo = data.intimacyRelationInfo
            // the icon is kept only in interview mode and when 12 is among the listed ids
            val iconUrl = intimacyInfo?.icon.takeIf {
                it != null && AppUtils.isInterviewMode() &&
                    intArrayOf(7, 0, 8, 40, 43).any { id -> id == 12 }
            }
            ivIntimacyRelationIcon.isVisible = iconUrl != null
            ImageLoader.loadImage(ivIntimacyRelationIcon.context, ivIntimacyRelationIcon, iconUrl)

        }

        //邀请按钮
        val inviteButton = view.findViewById<TextView>(R.id.inviteBtn)
        if (inviteButton != null) {
            // Only inviteStatus 0 enables the button. Any other value, such as an invite already
            // sent, disables it.
            inviteButton.isEnabled = data.inviteStatus == 0
            inviteButton.setText(buttonText)
            // The branch on type runs at click time and passes the row's data captured during this
            // bind.
            ClickUtils.setThrottledClickListener(inviteButton) {
                if (type == "type_audience") audienceClickListener?.invoke(data)
                else applyClickListener?.invoke(data)
            }
        }
    }
}
