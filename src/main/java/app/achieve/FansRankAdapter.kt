/*
 * Binds each user of a fans ranking list into one row: nickname, age, rank and a short-formatted
 * coin count as text, a gender-specific age icon and background, a level icon, and the avatar with
 * its frame. The base quick adapter calls convert once per bound row. The only state kept between
 * calls is the lazily loaded default avatar.
 */
package app.achieve

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.diagnostics.formatShortCount
import app.live.model2.UserDetail
import app.util3.LevelIconUtils
import app.wrapper.ValueWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import androidx.core.content.res.ResourcesCompat as ResourceDrawables
import com.chad.library.adapter.base.BaseQuickAdapter as QuickListAdapter
import com.chad.library.adapter.base.BaseViewHolder as QuickViewHolder

class FansRankAdapter(private val context: Context?) :
    QuickListAdapter<UserDetail, QuickViewHolder>(R.layout.item_fans_rank_list, null) {

    /**
     * Loaded once on first bind, without locking. It stays null when the adapter was built with a
     * null context, and that null is then handed to the avatar as its placeholder.
     */
    private val defaultAvatar by lazy(LazyThreadSafetyMode.NONE) {
        context?.let { AppCompatResources.getDrawable(it, R.mipmap.avatar_default_round) }
    }

    override fun convert(holder: QuickViewHolder, item: UserDetail) {
        holder.setText(R.id.tvNickName, item.nickname)
        holder.setText(R.id.tvAge, item.age.toString())
        holder.setText(R.id.tvRank, item.rank.toString())
        holder.setText(R.id.tvCoin, item.displayCoins.formatShortCount())

        val tvAge = holder.getView<TextView>(R.id.tvAge)
        val drawable = if (item.isFemale()) {
            ResourceDrawables.getDrawable(mContext.resources, R.mipmap.ic_fans_rank_age_female, null)
        } else {
            ResourceDrawables.getDrawable(mContext.resources, R.mipmap.ic_fans_rank_age_man, null)
        }
        tvAge.setBackgroundResource(if (item.isFemale()) R.drawable.bg_age_female else R.drawable.bg_age_male)
        tvAge.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        // Users show their cash level and everyone else shows their specie level; the third
        // argument is true only for non-users.
        LevelIconUtils.loadLevelIcon(
            if (item.isUser()) item.cashLevel else item.specieLevel,
            holder.getView<ImageView>(R.id.ivLevel),
            !item.isUser()
        )
        holder.setVisible(R.id.tvCoin, true)

        holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(
            avatarUrl = item.avatarUrl,
            avatarFrameUrl = item.getAvatarFrame()?.rscUrl,
            avatarFrameType = item.getAvatarFrame()?.rscType,
            placeholder = ValueWrapper(defaultAvatar)
        )
    }
}
