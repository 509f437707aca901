/*
 * Provides the shared base for room fragments, each attaching to the LiveRoomViewModel owned by
 * its host activity so all fragments of one activity observe the same room-info stream. On each
 * update the observer writes the anchor uid and a rebuilt RoomAnchorInfo into roomParams, then
 * passes the info to onLiveRoomInfo for subclasses. roomParams is reread from the fragment
 * arguments, and privateCallInfo from a PrivateRoomActivity host, every time onVisibleAgain runs.
 */
package app.liveroom2

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.account3.AccountRepository
import app.collect.AppUtils
import identity.isMyUid
import app.liveroom.LiveRoomViewModel
import strings.StringDecoder
import app.ui2.BaseFragment
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.data.RoomAnchorInfo
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

abstract class BaseRoomFragment : BaseFragment() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LiveRoomViewModel


    /**
     * Null until onVisibleAgain reads it from the arguments; while it is null, the observer's
     * writes into it are silently skipped.
     */
    @JvmField var roomParams: BaseRoomParams? = null

    var privateCallInfo: PrivateRoomCallInfo? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initAdapters() {}
    override fun initViews() {}

    /** None by default: the room fragments whose controllers bind their own listeners (the live and PK main fragments) set none. */
    override fun initListeners() {}

    override fun onVisibleAgain() {
        roomParams = arguments?.getParcelable(StringDecoder.stripNoiseChars("roo\$m_d%ata"))
        (hostActivity as? PrivateRoomActivity)?.let {
            privateCallInfo = it.callInfo
        }
    }

    fun isParamsValid(): Boolean {
        // False when roomParams is null, because null == true evaluates to false.
        return roomParams?.isPushRoom == true
    }


    open fun onLiveRoomInfo(liveRoomInfo: LiveRoomInfo) {}

    fun isSelfLiveRoom(): Boolean {
        // True only when the anchor uid is the signed-in user's and interview mode is off.
        return AccountRepository.isMyUid(roomParams?.anchorUid) && !AppUtils.isInterviewMode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so sibling fragments share one
        // instance; the !! throws if the fragment has no host.
        viewModel = ViewModelProvider(hostActivity!!)[LiveRoomViewModel::class]
        // Mirror the latest room info into the room params before notifying subclasses
        viewModel.roomInfo.observe(this) {
            // Drops updates delivered after the fragment has been detached.
            if (!isAdded) return@observe
            if (it != null) {
                val anchorUid = it.anchorInfo?.anchorUid ?: StringDecoder.stripNoiseChars("")
                roomParams?.anchorUid = anchorUid
                val anchorInfo = it.anchorInfo
                // Without anchorInfo, roomParams keeps its old anchorInfo even though anchorUid
                // was already overwritten above.
                if (anchorInfo != null) {
                    roomParams?.anchorInfo = RoomAnchorInfo(anchorInfo.anchorUid,
                        it.profileInfo?.title,
                        it.profileInfo?.cover,
                        it.isFollowing,
                        anchorInfo.userStatus,
                        anchorInfo.anchorLevel,
                        it.ownerRole,
                        null,
                        anchorInfo.avatarFrame,
                        128)
                }
            }
            // Subclasses are told every update.
            onLiveRoomInfo(it)
        }
    }
}
