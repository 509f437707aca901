/*
 * Pages intimacy entries into rows, each showing a user card and an invite button. A click on the
 * button marks that entry as invited, restyles the button at once, passes the entry to the
 * constructor callback and reports the invitation with the room id. The click listener is attached
 * once per created view. It finds its row through the holder that onBindViewHolder stores in the
 * button's tag, so a row must be bound before a click on it can act.
 */
package app.achieve

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsReporter
import app.collect.AppUtils
import intimacy.IntimacyDetail
import app.text.StringDecoder
import app.ui2.BaseRecyclerAdapter
import app.util3.ClickUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.view.UserItemView
import androidx.paging.PagingDataAdapter as PagingItemAdapter
import viewutil.inflate as inflateLayout

class InviteAdapter(
    private val context: Context?,
    private val roomId: String?,
    private val onInviteClick: (IntimacyDetail) -> Unit
) : PagingItemAdapter<IntimacyDetail, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private val defaultAvatar by lazy(LazyThreadSafetyMode.NONE) {
        context?.let { AppCompatResources.getDrawable(it, R.mipmap.avatar_default_round) }
    }

    companion object {
        /**
         * Rows are identified by the nested user uid, so two entries whose user or uid is null
         * count as the same item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IntimacyDetail>() {
            // Contents are never treated as unchanged
            override fun areContentsTheSame(oldItem: IntimacyDetail, newItem: IntimacyDetail): Boolean {
                return false
            }

            // Same user id means the same item
            override fun areItemsTheSame(oldItem: IntimacyDetail, newItem: IntimacyDetail): Boolean {
                return oldItem.user?.user?.uid == newItem.user?.user?.uid
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateLayout(R.layout.item_room_invite, parent, false)

        val tvInvite = view.findViewById<TextView>(R.id.tvInvite)
        // Clicks are throttled by the helper, and the holder lookup returns without action when
        // the tag holds no holder.
        ClickUtils.setThrottledClickListener(tvInvite) {
            val position = (tvInvite.tag as? RecyclerView.ViewHolder)?.bindingAdapterPosition
                ?: return@setThrottledClickListener
            // The position can be missing or outlive a shrinking list, so such positions are
            // dropped before getItem.
            if (position != RecyclerView.NO_POSITION && itemCount > position) {
                val detail = getItem(position) ?: return@setThrottledClickListener
                // An entry already marked invited ignores further clicks, so the callback and the
                // report run at most once per entry object.
                if (detail.hadInvite) return@setThrottledClickListener

                // The flag lives on the paged item, so a later bind of the same entry keeps the
                // invited style. The restyle here matches that bind branch without waiting for a
                // rebind.
                detail.hadInvite = true
                tvInvite.setBackgroundResource(R.drawable.bg_e1e2e6_14)
                tvInvite.setTextColor(ResourceUtils.getColorById(R.color.white))

                onInviteClick.invoke(detail)

                // The Java reporter takes action, list size, target uid and source in order, then
                // the mask of the ones left at their default (2: the list size).
                AnalyticsReporter.reportIntimacyInvitation(
                    StringDecoder.decode("cli\$ck_%inv&ite"),
                    null,
                    detail.user?.user?.uid?.toString() ?: StringDecoder.decode(""),
                    roomId,
                    2
                )
            }
        }
        return BaseRecyclerAdapter.BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseRecyclerAdapter.BaseViewHolder
        // Rows whose item is not loaded yet, or that have no nested user, return before any view
        // is touched.
        val detail = getItem(position) ?: return
        val user = detail.user?.user ?: return

        val tvInvite = holder.itemView.findViewById<TextView>(R.id.tvInvite)
        val viewUserItem = holder.itemView.findViewById<UserItemView>(R.id.viewUserItem)

        // Storing the holder lets the listener set in onCreateViewHolder read the current adapter
        // position at click time, rather than a position captured at bind time.
        tvInvite.tag = holder

        val hadInvite = detail.hadInvite
        tvInvite.setBackgroundResource(if (hadInvite) R.drawable.bg_e1e2e6_14 else R.drawable.bg_ff515c_14)
        tvInvite.setTextColor(ResourceUtils.getColorById(if (hadInvite) R.color.white else R.color.color_FF515C))

        UserItemView.bindUserInfo(
            viewUserItem,
            avatar = user.avatar,
            userCoverUrl = detail.packageItem?.avatarFrame?.rscUrl ?: StringDecoder.decode(""),
            userCoverType = detail.packageItem?.avatarFrame?.rscType ?: StringDecoder.decode(""),
            role = UserItemView.Role.User,
            nickName = user.nickname,
            gender = UserItemView.Gender.fromValue(user.genderLabel),
            uid = user.uid.toString(),
            level = user.displayLevel,
            isAnchor = user.isAnchor,
            giftMemberIcon = StringDecoder.decode(""),
            defaultDrawable = defaultAvatar,
            // 12 is not in this list, so the icon stays hidden
            relatedGiftIcon = if (AppUtils.isInterviewMode() && 12 in intArrayOf(7, 0, 8, 40, 43)) detail.levelIcon else null
        )
    }
}
