/*
 * Fills one row of the pre-reward layout from a PlayGameRewardContentInfo. The icon is loaded with
 * a default reward image as fallback. The validity text is formatted with effectiveDay, and the
 * amount is shown in short form. The validity text is shown only for the "decoration" type and the
 * amount only for the "coin" type, so any other type shows just the icon.
 */
package app.achieve

import android.widget.ImageView
import android.widget.TextView
import app.diagnostics.formatShortCount
import app.diagnostics.setVisible
import app.imageload.ImageLoader
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.PlayGameRewardContentInfo
import fha.dq_2
import fha.u_2

class PlayGamePreRewardAdapter :
    u_2<PlayGameRewardContentInfo?, dq_2?>(
        R.layout.item_play_game_reward_pre_content,
        null
    ) {
    override fun bs(helper: dq_2?, item: PlayGameRewardContentInfo?) {
        // Both helper and item are asserted non-null, so a null row throws here.
        val ivContent = helper!!.getView<ImageView>(R.id.imgItemPreRewardIcon)
        ImageLoader.loadImage(eG, ivContent, item!!.itemDisplayUrl, R.mipmap.ic_default_reward)
        val tvEffectiveDay = helper.getView<TextView>(R.id.tvItemPreRewardEffectiveDay)
        tvEffectiveDay.text = java.lang.String.format(
            ResourceUtils.getStringById(R.string.reward_validity),
            item.effectiveDay
        )
        // Both texts are always filled, and visibility alone decides which one appears.
        setVisible(tvEffectiveDay, item.itemType == "decoration")
        val tvAmount = helper.getView<TextView>(R.id.tvItemPreAmount)
        tvAmount.text = formatShortCount(item.itemAmount)
        setVisible(tvAmount, item.itemType == "coin")
    }
}
