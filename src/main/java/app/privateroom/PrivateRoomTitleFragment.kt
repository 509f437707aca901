package app.privateroom

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.imageload.ImageLoader
import app.liveroom2.BaseRoomFragment
import app.util3.ClickUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The private room's title bar: the anchor's avatar and name, a follow button that
 * [loadFollowStatus] hides once the anchor is followed, and a leave button that asks before
 * leaving ([LeaveRoomClick]). PrivateRoomFragment adds it with the room params as its arguments.
 */
class PrivateRoomTitleFragment : BaseRoomFragment() {

    /** The anchor side of the call (the call info's display side); the follow jobs read it. */
    @JvmField
    var anchorInfo: UserInfo? = null

    @JvmField
    var followButton: ImageView? = null

    /** The room view model ([viewModel], set in onCreate), as the follow report step (Java) reads it; set in initData. */
    @JvmField
    var roomViewModel: app.liveroom.LiveRoomViewModel? = null

    private var avatarView: ImageView? = null
    private var nameView: TextView? = null
    private var leaveButton: View? = null

    override fun getLayoutRes(): Int = R.layout.fragment_private_room_title

    override fun initListeners() {
    }

    override fun initData() {
        avatarView = rootView.findViewById(R.id.ivRoomTitleAvatar)
        nameView = rootView.findViewById(R.id.tvRoomTitleName)
        followButton = rootView.findViewById(R.id.ivRoomTitleFollow)
        leaveButton = rootView.findViewById(R.id.ivRoomTitleLeave)
        // privateCallInfo is read from the host PrivateRoomActivity when the fragment is created.
        anchorInfo = privateCallInfo?.displayInfo?.userInfo
        roomViewModel = viewModel
    }

    override fun initAdapters() {
        ClickUtils.setThrottledClickListener(followButton) { follow() }
        ClickUtils.setThrottledClickListener(leaveButton, LeaveRoomClick(this))
    }

    override fun initViews() {
        val anchor = anchorInfo
        nameView?.text = anchor?.nickname
        avatarView?.let { ImageLoader.loadAvatar(hostContext, it, anchor?.avatar, R.mipmap.avatar_default_round) }
        // Shows the follow button unless the anchor is already followed.
        lifecycleScope.launch { loadFollowStatus(this@PrivateRoomTitleFragment) }
    }

    /** Follows the anchor; the follow job hides the button and posts the follow update. */
    private fun follow() {
        val uid = anchorInfo?.uidText ?: return
        lifecycleScope.launch(block = PrivateRoomFollowAction(uid, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
