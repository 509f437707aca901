/*
 * Shows room viewers from the public viewers list as rows of user cards and passes a clicked
 * viewer to the click handler. Callers fill the list directly, and getItemCount reads its size, so
 * changes appear only once the adapter is notified. Each bind writes the row position into the
 * card's tag, which the click listener set up once per created view reads back.
 */
package app.achieve

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.collect.AppUtils
import app.diagnostics.setGone
import app.liveroom.ui.ViewerItemClickHandler
import app.live.model2.ViewerUserInfo
import app.ui2.BaseRecyclerAdapter
import app.util3.ClickUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils
import chat.beltevik.videocall.live.view.UserItemView

class ViewerListAdapter(private val context: Context, private val onViewerClick: ViewerItemClickHandler) :
    BaseRecyclerAdapter(context) {

    val viewers = ArrayList<ViewerUserInfo>()

    private val defaultAvatar by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(context, R.mipmap.avatar_default_round)
    }

    override fun onItemViewCreated(view: View) {
        val viewUserItem = view.findViewById<UserItemView>(R.id.viewUserItem)
        ClickUtils.setThrottledClickListener(viewUserItem) {
            // The tag holds the position from the last bind. A tag past the end after the list
            // shrank is dropped by the size check below; for example, tag 5 with 3 viewers does
            // nothing.
            val position = viewUserItem.tag as Int
            if (position < viewers.size) {
                val viewer = viewers[position]
                onViewerClick(viewer)
            }
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_viewer
    }

    override fun getItemCount(): Int {
        return viewers.size
    }

    override fun bindItem(holder: BaseRecyclerAdapter.BaseViewHolder, position: Int) {
        val viewUserItem = holder.itemView.findViewById<UserItemView>(R.id.viewUserItem)
        // Rewritten on every bind, so a recycled card carries its current position rather than the
        // one it had before.
        viewUserItem.tag = position
        val viewer = viewers[position]

        viewUserItem.setUserInfo(
            avatar = viewer.avatarUrl,
            userCoverUrl = viewer.avatarFrame?.rscUrl,
            userCoverType = viewer.avatarFrame?.rscType,
            role = UserItemView.Role.fromValue(viewer.role),
            nickName = viewer.nickname,
            gender = UserItemView.Gender.fromValue(viewer.gender),
            uid = viewer.uid,
            level = viewer.level,
            isAnchor = viewer.isAnchor,
            giftMemberIcon = viewer.memberInfo?.memberIcon,
            defaultDrawable = defaultAvatar,
            location = viewer.location,
            // 12 is not in this list, so the icon stays hidden
            relatedGiftIcon = viewer.intimacyRelationInfo?.icon?.takeIf { _ ->
                AppUtils.isInterviewMode() && 12 in intArrayOf(7, 0, 8, 40, 43)
            },
            gameInfoIcon = AppResourceUtils.getGameImageResource()
                ?.icon
                ?.takeIf { viewer.isNewGameUser }
        )
        viewUserItem.tvConsumeCoins.setGone(true)
        viewUserItem.tvConsumeCoins.text = viewer.consumeCoins.toString()
    }
}
