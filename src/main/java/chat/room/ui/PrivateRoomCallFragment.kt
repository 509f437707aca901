/*
 * Preview screen for a private-room call that shows both parties' avatars, a role-specific prompt
 * and the price per time unit. Its arguments supply a PrivateRoomCallInfo, and its role decides
 * between caller and callee layouts. initListeners reads that info and gets a view model scoped to
 * the activity, and for the caller it also records the start time and posts a channel event.
 * initData binds the views and fills them from that info, so it sees the info only if
 * initListeners ran first. initAdapters wires throttled button clicks, and onDestroyView clears
 * the shared active call flag.
 */
package chat.room.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.call.report.CallStateManager
import app.collect.AppUtils
import app.eventbus.EventBus
import app.imageload.ImageLoader
import app.liveroom.PrivateRoomViewModel
import app.live.rtc.ChannelOptions
import app.misc.ViewUtils
import app.call6.PrivateRoomCallRole as CallRole
import app.text.WidgetTokenCodec
import app.ui2.BaseFragment
import app.util3.ClickUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.beltevik.lib.images.ImageUtils as ImageRequests
import eventreport.EventReporter

class PrivateRoomCallFragment : BaseFragment() {

    /**
     * The view fields are assigned only in initData; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topImageView: ImageView
    lateinit var leftAvatarView: ImageView
    lateinit var rightAvatarView: ImageView
    lateinit var tipsView: TextView
    lateinit var cancelOrJoinButton: TextView
    lateinit var rejectView: TextView
    lateinit var priceView: TextView
    lateinit var minuteView: TextView
    lateinit var animView: SVGAImageView
    lateinit var viewModel: PrivateRoomViewModel
    /**
     * Stays null when the arguments lack the parcelable, and then initData fills no avatars, texts
     * or prices.
     */
    var roomInfo: PrivateRoomCallInfo? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_private_preview
    }

    override fun initViews() {
    }

    override fun initListeners() {
        roomInfo = arguments?.getParcelable(WidgetTokenCodec.decode("pri\$vat%e_r&oom'_in(fo"))
        val activity = hostActivity
        // The store is the activity's, so every fragment of that activity gets this same
        // PrivateRoomViewModel instance.
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[PrivateRoomViewModel::class.java]
        val info = roomInfo
        if (info != null && info.role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
            EventReporter.reportEvent(WidgetTokenCodec.decode("cal\$ler%_jo&in"))
            // Only the caller stamps the start time on the shared view model.
            viewModel.startTimeMillis = System.currentTimeMillis()
            EventBus.post(
                ChannelOptions(WidgetTokenCodec.decode("rtc\$_in%it"))
            )
        }
    }

    override fun initData() {
        val root = fragmentRootView
        topImageView = root.findViewById(R.id.ivTop)
        leftAvatarView = root.findViewById(R.id.ivAvatarLeft)
        rightAvatarView = root.findViewById(R.id.ivAvatarRight)
        tipsView = root.findViewById(R.id.tvTips)
        cancelOrJoinButton = root.findViewById(R.id.tvCancelOrJoin)
        rejectView = root.findViewById(R.id.tvReject)
        priceView = root.findViewById(R.id.tvPrice)
        animView = root.findViewById(R.id.anim)
        minuteView = root.findViewById(R.id.tvMinute)

        val request = ImageRequests.ofResource(Glide.with(requireActivity()), R.mipmap.bg_private_call_top)
        request.into(topImageView)

        val info = roomInfo
        if (info != null) {
            EventReporter.reportEvent(WidgetTokenCodec.decode("pre\$vie%w_s&how"))
            ImageLoader.loadAvatar(requireActivity(), leftAvatarView, info.callerInfo?.userInfo?.avatar)

            // The right avatar shows the robot only when the robot uid is nonzero, robot info is
            // present and interview mode is off; otherwise it shows the callee.
            if (info.robotUid != 0L && info.robotInfo != null && !AppUtils.isInterviewMode()) {
                ImageLoader.loadAvatar(requireActivity(), rightAvatarView, info.robotInfo?.userInfo?.avatar)
            } else {
                ImageLoader.loadAvatar(requireActivity(), rightAvatarView, info.calleeInfo?.userInfo?.avatar)
            }

            // The caller sees a cancel button with the reject view gone, and the callee sees a
            // join button with reject visible.
            if (info.role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
                tipsView.setText(ResourceUtils.getStringById(R.string.text_caller_invite_private_call))
                cancelOrJoinButton.setText(ResourceUtils.getStringById(R.string.comm_cancel))
                cancelOrJoinButton.setBackgroundResource(R.drawable.bg_private_call_cancel)
                cancelOrJoinButton.setTextColor(ResourceUtils.getColorById(R.color.white_50_p))
                ViewUtils.makeGone(rejectView)
            } else {
                tipsView.setText(ResourceUtils.getStringById(R.string.text_callee_be_private_call))
                cancelOrJoinButton.setText(ResourceUtils.getStringById(R.string.text_join_the_room))
                cancelOrJoinButton.setBackgroundResource(R.mipmap.bg_private_room_join)
                cancelOrJoinButton.setTextColor(ResourceUtils.getColorById(R.color.white))
                ViewUtils.makeVisible(rejectView)
            }

            val icon: Drawable = if (info.role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
                ResourceUtils.getDrawableById(R.mipmap.icon_diamond_40)
            } else {
                ResourceUtils.getDrawableById(R.mipmap.icon_anchor_diamond_36)
            }

            if (info.role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
                // With no priceSetting the price text becomes "null" and the minutes fall back to
                // 0; basePrice 30 with baseMinute 5 shows 30 next to a minute label built around
                // 5.
                priceView.text = info.priceSetting?.basePrice.toString()
                minuteView.text = WidgetTokenCodec.decode("/ ") + (info.priceSetting?.baseMinute ?: 0) + WidgetTokenCodec.decode("min")
            } else {
                // The callee's rate is always per one minute, and missing settings likewise show
                // "null".
                priceView.text = info.specieSetting?.speciePerMin.toString()
                minuteView.text = WidgetTokenCodec.decode("/ 1\$min")
            }
            // The role-chosen diamond icon is placed after the price text.
            priceView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }

        // Posting queues the start on the view's message queue, so it runs after the current setup
        // work finishes.
        priceView.post { animView.startAnimation() }
    }

    override fun initAdapters() {
        // Cancel and join share one button, so its click handler must tell the roles apart on its
        // own.
        ClickUtils.setThrottledClickListener(cancelOrJoinButton, PrivateCallAnswerClick(this))
        ClickUtils.setThrottledClickListener(rejectView, PrivateCallRejectClick(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared active-call flag whenever this view is torn down.
        CallStateManager.getInstance().activeState.set(false)
    }
}
