/*
 * Builds the private-room screen and reacts to call-related events. onLayoutReady fills the
 * layout's containers with child fragments, each given its own Bundle holding the same roomParams
 * under one decoded key, and attaches music, room-info and utility presenters to rootView.
 * initListeners gets the activity-scoped PrivateRoomViewModel and, for a callee, records the start
 * time and posts a ChannelOptions event. Two event-bus subscribers switch the face-beauty holder's
 * enabled flag off and back on.
 */
package chat.room.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.account3.Session
import app.call.report.SceneFromHelper
import app.call.ui3.LiveRoomInfoHolder
import app.collect.AppUtils
import app.diagnostics.FragmentHelper
import app.event2.LoadEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.liveroom.PrivateRoomViewModel
import app.liveroom.ui.LiveUtilPresenter
import app.liveroom2.BaseRoomFragment
import app.evromex.CodedStatus
import app.live.rtc.ChannelOptions
import app.call6.PrivateRoomCallRole as CallRole
import app.privateroom.PrivateRoomBottomBtnsFragment
import app.privateroom.PrivateRoomChatFragment
import app.privateroom.PrivateRoomTipsFragment
import app.privateroom.PrivateRoomTitleFragment
import app.privateroom.PrivateVideoFragment
import app.text.StringDecoder
import chat.beltevik.videocall.R
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import eventreport.EventReporter
import live.room.ui.FaceBeautyHolder
import live.room.ui.MusicPanel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import videocall.rtc.config.VideoEncoderProfiles

@BindEventBus
class PrivateRoomFragment : BaseRoomFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_private
    }

    /**
     * Stays null unless the mic check and the anchor check both pass in onLayoutReady, so the
     * subscribers' safe calls then do nothing.
     */
    var callController: FaceBeautyHolder? = null
    private var publicChatFragment: PrivateRoomChatFragment? = null
    private var effectFragment: GiftEffectFragment? = null
    private var bottomFragment: PrivateRoomBottomBtnsFragment? = null
    private var topicPanelFragment: PrivateRoomTipsFragment? = null
    private var roomTitleFragment: PrivateRoomTitleFragment? = null
    var videoFragment: PrivateVideoFragment? = null
    private var rightFragment: RoomRightBtnFragment? = null

    override fun onLayoutReady() {
        if (VideoEncoderProfiles.isMicEnabled() && Session.isAnchor()) {
            callController = FaceBeautyHolder(rootView as ViewGroup, this, StringDecoder.decode("pri\$vat%e_r&oom"))
            // The !! cannot throw here because the property was assigned on the line above.
            callController!!.show()
        }
        // Every child fragment below gets a fresh Bundle rather than a shared one, all keyed with
        // the same decoded string.
        videoFragment = PrivateVideoFragment().apply {
            arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomParams) }
        }
        FragmentHelper.addFragment(childFragmentManager, R.id.rootVideo, videoFragment)
        publicChatFragment = PrivateRoomChatFragment().apply {
            arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomParams) }
        }
        FragmentHelper.addFragment(
            childFragmentManager,
            R.id.rootPublicChatContainer,
            publicChatFragment
        )
        bottomFragment = PrivateRoomBottomBtnsFragment().apply {
            arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomParams) }
        }
        FragmentHelper.addFragment(
            childFragmentManager,
            R.id.rootBottomContainer,
            bottomFragment
        )
        rightFragment = RoomRightBtnFragment().apply {
            arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomParams) }
        }
        FragmentHelper.addFragment(childFragmentManager, R.id.rootRightContainer, rightFragment)
        // Only MusicPanel needs an explicit init() call; LiveRoomInfoHolder and LiveUtilPresenter
        // are constructed and not kept in any field.
        MusicPanel(rootView, this).init()
        LiveRoomInfoHolder(rootView, this)
        LiveUtilPresenter(rootView, this, true)
        effectFragment = GiftEffectFragment().apply {
            arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomParams) }
        }
        FragmentHelper.addFragment(childFragmentManager, R.id.rootEffectContainer, effectFragment)
        roomTitleFragment = PrivateRoomTitleFragment().apply {
            arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomParams) }
        }
        FragmentHelper.addFragment(
            childFragmentManager,
            R.id.rootRoomTitleContainer,
            roomTitleFragment
        )
        // The tips panel is added only in interview mode; otherwise topicPanelFragment stays null.
        if (AppUtils.isInterviewMode()) {
            topicPanelFragment = PrivateRoomTipsFragment().apply {
                arguments = Bundle().apply { putParcelable(StringDecoder.decode("roo\$m_d%ata"), roomParams) }
            }
            FragmentHelper.addFragment(
                childFragmentManager,
                R.id.topicPanelContainer,
                topicPanelFragment
            )
        }
    }

    override fun initViews() {

    }

    /**
     * Assigned in initListeners; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomViewModel: PrivateRoomViewModel

    override fun initListeners() {
        EventReporter.reportEvent(StringDecoder.decode("mai\$n_s%how"))
        // Scoped to hostActivity, so other fragments of the same activity that ask the same way
        // get this same instance and its callInfo and startTimeMillis.
        roomViewModel = ViewModelProvider(hostActivity).get(PrivateRoomViewModel::class.java)
        // A null callInfo skips this block; only the callee role stamps startTimeMillis with
        // wall-clock milliseconds and posts ChannelOptions, while other roles do neither.
        roomViewModel.callInfo?.apply {
            if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLEE) {
                roomViewModel.startTimeMillis = System.currentTimeMillis()
                EventBus.post(ChannelOptions(StringDecoder.decode("rtc\$_in%it")))
            }
        }

        // Runs for every role, after the callee-only block.
        SceneFromHelper.updateFrom(StringDecoder.decode("pri\$vat%e_r&oom"))
    }

    override fun initData() {
        // Stops whatever the shared AVChatSoundPlayer instance is playing once the room's data
        // setup starts.
        AVChatSoundPlayer.instance().stop()
    }

    override fun initAdapters() {
    }

    /**
     * Delivered on the main thread, so the enabled flag is only changed from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(cx1: CodedStatus) {
        // Only status code 4182 disables the holder; any other code is ignored.
        if (cx1.code == 4182) {
           callController?.enabled = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(a: LoadEvent) {
        // Any LoadEvent re-enables the holder, whatever it carries; with no holder this does
        // nothing.
        callController?.enabled = true
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
