/*
 * Fills the rows of an intimacy list, one row per record, from the record's user, level icon and
 * avatar frame. Rows are matched across updates by user uid through DIFF_CALLBACK, which also
 * reports every matched row as changed, so each one is bound again on every update. Tapping a row
 * passes that user's uid to onUserClick.
 */
package conversation.ui

import a2t.Jx_2
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.camera.impl.ComposeBridge
import app.imageload.ImageLoader
import app.labels.GenderLabel as UserGender
import app.util3.ClickUtils
import app.util3.LevelIconUtils
import app.wrapper.ValueWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import fha.dq_2
import intimacy.IntimacyDetail

class IntimacyAdapter(val onUserClick:(uid:Long) ->Unit):Jx_2<IntimacyDetail,RecyclerView.ViewHolder>(DIFF_CALLBACK){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return dq_2(
            ComposeBridge.inflateLayout(
                parent, R.layout.item_intimacy_list,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as dq_2
        // Null when any link in this chain is null, and then the row falls into the cleared branch
        // below.
        val rivalInfo = getItem(position)?.user?.user
        // Without a user, the text, badges and click listener are cleared; the intimacy icon and
        // avatar below are rebound either way.
        if (rivalInfo!=null){
            // Only Male gets its own age badge background; Unset, None and Female all share the
            // other drawable.
            val bgRes = when(rivalInfo.gender){
                UserGender.Male->R.drawable.bg_00afff_18
                UserGender.Unset,
                UserGender.None,
                UserGender.Female->R.drawable.bg_ff3da5_18
            }
            holder.a7(R.id.tvNickName,rivalInfo.nickname)
            holder.a7(R.id.tvAge,rivalInfo.age.toString())
            holder.getView<View>(R.id.tvAge).setBackgroundResource(bgRes)

            val ivCountryIcon = holder.getView<ImageView>(R.id.ivCountryIcon)
            val ivLevel = holder.getView<ImageView>(R.id.ivLevel)
            ImageLoader.loadImage(ivCountryIcon.context, ivCountryIcon, rivalInfo.country?.image)

            LevelIconUtils.loadLevelIcon(rivalInfo.displayLevel, ivLevel, rivalInfo.isAnchor)

            // The lambda captures this rivalInfo, so a tap reports the uid that was bound at this
            // position.
            ClickUtils.setThrottledClickListener(
                holder.itemView,
                {onUserClick.invoke(rivalInfo.uid)}
            )
        } else {
            holder.a7(R.id.tvNickName, "")
            holder.a7(R.id.tvAge, "")
            // Clearing the images keeps a recycled row from still showing the previous user's
            // country and level icons.
            holder.getView<ImageView>(R.id.ivCountryIcon).setImageDrawable(null)
            holder.getView<ImageView>(R.id.ivLevel).setImageDrawable(null)
            holder.itemView.setOnClickListener(null)
        }

        val ivIntimacy = holder.getView<ImageView>(R.id.ivIntimacy)
        ImageLoader.loadImage(ivIntimacy.context, ivIntimacy, getItem(position)?.levelIcon)

        val ivAvatar = holder.getView<AvatarImageView>(R.id.ivAvatar)
        // The frame URL and type come from the record's packageItem, not from the user, so a
        // record without a user can still pass a frame.
        ivAvatar.loadAvatar(rivalInfo?.avatar,getItem(position)?.packageItem?.avatarFrame?.rscUrl,
            getItem(position)?.packageItem?.avatarFrame?.rscType,
            defaultAvatar = ValueWrapper(R.mipmap.avatar_default_round))
    }

    companion object{
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<IntimacyDetail>() {
            override fun areItemsTheSame(
                oldItem: IntimacyDetail,
                newItem: IntimacyDetail,
            ): Boolean {
                // Two records that both lack a user compare null == null and so count as the same
                // item.
                return oldItem.user?.user?.uid == newItem.user?.user?.uid
            }

            override fun areContentsTheSame(
                oldItem: IntimacyDetail,
                newItem: IntimacyDetail,
            ): Boolean {
               // Returning false marks every matched item as changed on each submitted list.
               return false
            }
        }
    }
}
