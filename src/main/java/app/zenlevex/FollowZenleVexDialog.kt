/*
 * Shows a bottom sheet with no background dimming that invites the user to send a follow gift to
 * the anchor given in the arguments. initView fills the title with the anchor's nickname and loads
 * the avatar, and setupData wires the send button to post a GoFollowGiftEvent and close the
 * dialog. While the dialog is open, it also listens on the event bus and closes itself when a
 * CodedStatus with code 4109 or 4167 arrives.
 */
package app.zenlevex

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import app.eventbus.BindEventBus
import app.eventbus.EventBusHelper
import app.event2.GoFollowGiftEvent
import app.imageload.ImageLoader as ImageLoadHelper
import app.evromex.CodedStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import text.StringDecoder
import app.ui2.BaseDialogFragment
import app.util3.ResourceUtils.getStringWithArgs
import util.setThrottledClickListener

@BindEventBus
class FollowZenleVexDialog : BaseDialogFragment() {

    /**
     * The value is read once, on first access, from the serialized AnchorInfo in the arguments. It
     * is null when there are no arguments or no entry, and the title and avatar code below handle
     * that null.
     */
    private val anchor by lazy { arguments?.getSerializable(StringDecoder.decode("own\$er")) as AnchorInfo? }

    private lateinit var titleText: TextView
    private lateinit var avatarView: AppCompatImageView
    private lateinit var sendButton: TextView

    override fun getLayoutRes(): Int = R.layout.dialog_room_follow_gift_guide

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDimAmount(): Float = 0f

    override fun getGravity(): Int = Gravity.BOTTOM

    // Closes the dialog on either of these live room event codes
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // The dialog ignores any other code and stays open.
        when (event.code) {
            4109 -> dismiss()

            4167 -> dismiss()
        }
    }

    override fun initView() {
        rootView?.apply {
            titleText = findViewById(R.id.tvFollowGiftTitle)
            avatarView = findViewById(R.id.avatarIv)
            sendButton = findViewById(R.id.tv_send)
        }
        // If the anchor or its nickname is null, a decoded fallback string is used, so the title
        // string is still formatted with an argument.
        titleText.text =
            getStringWithArgs(R.string.str_follow_gift_tips, anchor?.getNickname() ?: StringDecoder.decode(""))
        ImageLoadHelper.lazyImpl.loadAvatar(
            mContext = avatarView.context,
            mImageView = avatarView,
            avatarUrl = anchor?.getAvatarUrl(),
            placeRes = R.mipmap.avatar_default_round
        )

    }

    override fun setupData() {
        // setupData relies on initView having assigned sendButton first. On a tap, the gift event
        // is posted and then the dialog is dismissed.
        sendButton.setThrottledClickListener {
            EventBusHelper.post(
                GoFollowGiftEvent(StringDecoder.decode("liv\$e_s%tay&_gu'ide(_po)p-u*p"))
            )
            dismiss()
        }
    }


    companion object {
        const val requestCode = 0
    }
}
