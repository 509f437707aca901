/*
 * Shows a dimmed bottom sheet that offers to send a free gift to the room owner given in the
 * arguments. initView shows the guide text, stores the gift in giftHolder and reports a tracking
 * event. setupData makes the close icon dismiss the dialog. It makes the send button report a
 * second event, post CodedStatus 4180 wrapping a GiftSendEvent built from the owner and the gift,
 * and then dismiss. The send button and onDestroyView share shouldReportClose, so the close event
 * is reported on teardown only when send was not tapped.
 */
package app.zenlevex

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import analytics.TrackEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.gift.Gift
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import app.eventbus.EventBusHelper
import app.live.model2.GiftSendEvent
import app.evromex.CodedStatus
import app.state3.ObservableValue
import text.StringDecoder
import tracking.EventTracker
import app.ui2.BaseDialogFragment
import util.setThrottledClickListener

class SendZenleVexDialog : BaseDialogFragment() {

    /**
     * Bundle.getInt returns 0 for a missing key, so -1 appears only when there are no arguments at
     * all. The value becomes the room type of the GiftSendEvent.
     */
    private val roomType by lazy { arguments?.getInt(StringDecoder.decode("roo\$m_t%ype")) ?: -1 }

    // Created but never read
    private val liveIdSupplier: () -> String? = {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id"), StringDecoder.decode(""))
    }

    /**
     * This value is passed unchanged into the GiftSendEvent. It is null only without arguments; if
     * the key is missing, the decoded default is used instead.
     */
    private val source by lazy { arguments?.getString(StringDecoder.decode("sou\$rce"), StringDecoder.decode("")) }
    private val owner by lazy { arguments?.getSerializable(StringDecoder.decode("own\$er")) as AnchorInfo? }
    /**
     * The generated getter is renamed so it does not share the JVM name getFreeGift with the
     * public function below.
     */
    @get:JvmName("freeGiftValue")
    private val freeGift by lazy { arguments?.getParcelable<Gift>(StringDecoder.decode("fre\$e_g%ift")) }
    private val guideContent by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(StringDecoder.decode("gui\$de_%con&ten't"), StringDecoder.decode(""))
    }

    private lateinit var guideText: TextView
    private lateinit var closeImage: ImageView
    private lateinit var sendView: TextView

    /**
     * Only the send button clears this flag, so the close icon or any other path that destroys the
     * view still reports the close event.
     */
    private var shouldReportClose = true

    /**
     * Returns the cached lazy value, so every call below sees the same Gift instance, or the same
     * null.
     */
    fun getFreeGift(): Gift? = freeGift

    private val giftHolder = ObservableValue<Gift?>(null)

    override fun getLayoutRes(): Int = R.layout.dialog_room_send_gift_guide

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDimAmount(): Float = 0.6f

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        rootView?.apply {
            guideText = findViewById(R.id.zenleVexText)
            closeImage = findViewById(R.id.zenleVexCloseImage)
            sendView = findViewById(R.id.tv_send)
        }
        // giftHolder receives the free gift again each time the view is created.
        giftHolder.setValue(getFreeGift())

        val type = StringDecoder.decode("sho\$w")
        val event = TrackEvent(StringDecoder.decode("sen\$d_g%ift&_gu'ide"))
        event.put(StringDecoder.decode("typ\$e"), type)
        EventTracker.report(event, false, 3)

        guideText.text = guideContent
    }

    override fun setupData() {
        closeImage.setThrottledClickListener {
            dismiss()
        }
        sendView.setThrottledClickListener {
            // The flag is cleared before the null check. Tapping send therefore suppresses the
            // close report even when there is no gift and nothing gets posted.
            shouldReportClose = false
            // Without a free gift, nothing is reported or posted, but the dialog is still
            // dismissed below.
            getFreeGift()?.let {
                val type = StringDecoder.decode("sen\$d")
                val event = TrackEvent(StringDecoder.decode("sen\$d_g%ift&_gu'ide"))
                event.put(StringDecoder.decode("typ\$e"), type)
                EventTracker.report(event, false, 3)

                // If the owner or its fields are missing, uid and nickname fall back to a decoded
                // string, while avatarUrl stays null.
                val userInfo = UserInfo().apply {
                    uid = owner?.getAnchorUid() ?: StringDecoder.decode("")
                    nickName = owner?.getNickname() ?: StringDecoder.decode("")
                    avatarUrl = owner?.getAvatarUrl()
                }
                // The gift fields all come from the same cached gift. Coins are converted with
                // toInt and become 0 when the gift or its display coins are null. roomType and
                // source are passed through as read from the arguments.
                EventBusHelper.post(
                    CodedStatus(
                        4180, GiftSendEvent(
                            StringDecoder.decode("liv\$e"),
                            owner?.getAnchorUid() ?: StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            roomType,
                            GiftInfo(
                                giftId = getFreeGift()?.getGiftId().toString(),
                                giftIcon = getFreeGift()?.getGiftIcon() ?: StringDecoder.decode(""),
                                giftName = getFreeGift()?.getGiftName() ?: StringDecoder.decode(""),
                                coins = getFreeGift()?.getGiftDisplayCoins()?.toInt() ?: 0
                            ),
                            getFreeGift()?.getGiftType() ?: StringDecoder.decode(""),
                            SendGiftFromType.RoomShowGuide.getType(),
                            1,
                            source,
                            null,
                            userInfo,
                            StringDecoder.decode("sin\$gle"),
                            1,
                            StringDecoder.decode("gif\$t_g%uid&e"),
                            1
                        )
                    )
                )
            }
            // The dialog is dismissed whether or not a gift existed, so the send button always
            // closes it.
            dismiss()
        }
    }

    override fun onDestroyView() {
        // super runs first. The close report below depends only on the flag, not on any view.
        super.onDestroyView()
        if (shouldReportClose) {
            val type = StringDecoder.decode("clo\$se")
            val event = TrackEvent(StringDecoder.decode("sen\$d_g%ift&_gu'ide"))
            event.put(StringDecoder.decode("typ\$e"), type)
            EventTracker.report(event, false, 3)
        }
    }

    companion object {
        /** The class's stability marker (the compiler's $stable) that the room's Java guide steps read and leave unused. */
        @JvmField
        val classMarker = 0

        const val requestCode = 0
    }
}
