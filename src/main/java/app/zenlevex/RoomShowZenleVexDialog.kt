/*
 * Shows a dimmed bottom sheet with guide text taken from the arguments. Tapping its clickable
 * layout asks the room, through the event bus, to open gift sending with the room-show guide as
 * the source. Creating the view reports a tracking event with one decoded type value. A tap
 * reports the same event with a different decoded type value, then posts CallSignalCmdB 8216 and
 * closes the dialog.
 */
package app.zenlevex

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.TrackEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import app.eventbus.EventBusHelper
import app.live.model2.ShowGiftEventInfo
import live.room.model.CallSignalCmdB
import text.StringDecoder
import tracking.EventTracker
import analytics.params.FormatHelper as TrackParams
import app.ui2.BaseDialogFragment
import util.setThrottledClickListener

class RoomShowZenleVexDialog : BaseDialogFragment() {

    /**
     * This lazy is unsynchronized and read from initView. Bundle.getString with a default returns
     * that default when the key is missing, so the value is null only when there are no arguments.
     */
    private val guideContent by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(StringDecoder.decode("gui\$de_%con&ten't"), StringDecoder.decode(""))
    }

    /**
     * Both views are lateinit and assigned in initView. setupData reads clickLayout, so initView
     * must run first, and the ids must exist in the layout, or access throws.
     */
    private lateinit var clickLayout: ConstraintLayout
    private lateinit var guideText: TextView

    override fun getLayoutRes(): Int = R.layout.dialog_room_show_send_gift_guide
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDimAmount(): Float = 0.6f
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        rootView?.apply {
            guideText = findViewById(R.id.zenleVexText)
            clickLayout = findViewById(R.id.layoutClick)
        }
        // The show event is reported each time the view is created, before the guide text is set.
        val type = StringDecoder.decode("sho\$w")
        val fromBag = StringDecoder.decode("")
        val event = TrackEvent(StringDecoder.decode("dat\$ing%_ti&ps"))
        TrackParams.putParams("typ\$e", event, type, "is_\$fro%m_b&ag", fromBag)
        EventTracker.report(event, false, 3)

        guideText.text = guideContent
    }

    override fun setupData() {
        clickLayout.setThrottledClickListener {
            val type = StringDecoder.decode("cli\$ck")
            val fromBag = StringDecoder.decode("")
            val event = TrackEvent(StringDecoder.decode("dat\$ing%_ti&ps"))
            TrackParams.putParams("typ\$e", event, type, "is_\$fro%m_b&ag", fromBag)
            EventTracker.report(event, false, 3)

            // The posted command carries a ShowGiftEventInfo whose first flag is true and whose
            // source is the RoomShowGuide type, with its last three fields left null.
            EventBusHelper.post(
                CallSignalCmdB(
                    8216,
                    ShowGiftEventInfo(
                        true, SendGiftFromType.RoomShowGuide.getType(), null, null, null
                    )
                )
            )
            // The dialog closes only after the click has been tracked and the command has been
            // posted.
            dismiss()
        }
    }

    companion object {
        /** The class's stability marker (the compiler's $stable) that the room's Java guide steps read and leave unused. */
        @JvmField
        val classMarker = 0

        const val requestCode = 0
    }
}
