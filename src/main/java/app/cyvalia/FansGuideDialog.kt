/*
 * A full-width, undimmed sheet pinned to the bottom, 85dp tall, that points the user to the fans
 * club. Its room arguments are read lazily, so they are first pulled from the bundle when the join
 * button is tapped. That tap forwards them to FansIntroDialog.FansIntroLauncher, tagged with the
 * message-guide source, and then dismisses the guide. The love icon only dismisses. setUpListener
 * dereferences the lateinit views, so setUpView must have assigned them first.
 */
package app.cyvalia

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.diagnostics.dpToPxFloat
import app.fansentry.EntranceType as InitiateResponse
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.util3.setOnThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType

/**
 * Fans club guide dialog.
 */
class FansGuideDialog : BaseDialogFragment() {

    private lateinit var joinButton: TextView

    private lateinit var loveIcon: ImageView

    private val liveId: String by lazy {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id")) ?: StringDecoder.decode("")
    }

    private val anchorUid: String by lazy {
        arguments?.getString(StringDecoder.decode("anc\$hor%_ui&d")) ?: StringDecoder.decode("")
    }

    private val isSemiOpen: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode("is_\$sem%i_o&pen'_us(er")) ?: false
    }

    /**
     * -1 marks a missing room type; when the user is semi-open, the launcher compares this value
     * with 2 to choose the pay scene.
     */
    private val roomType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("roo\$m_t%ype"), -1) ?: -1
    }

    /**
     * MODE_NONE is used only when there is no bundle at all; a bundle without this key yields 0
     * from getInt.
     */
    private val modeType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("mod\$e_t%ype")) ?: RoomModeType.MODE_NONE.value
    }


    override fun getLayoutRes(): Int = R.layout.fragment_dialog_fans_club_guide

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = 85.dpToPxFloat().toInt()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0f

    override fun setUpView() {
        val root: View? = rootView
        if (root != null) {
            joinButton = root.findViewById(R.id.fansIntroJoin)
            loveIcon = root.findViewById(R.id.fansIntroLove)
            val _top: ImageView = root.findViewById(R.id.topGuideBg)
            val _name: TextView = root.findViewById(R.id.fansIntroName)
        }
    }

    override fun setUpData() {

    }

    override fun setUpListener() {
        joinButton.setOnThrottledClickListener {
            // The launcher may send a semi-open user to the pay page instead of opening the intro,
            // but the guide is dismissed in every case.
            FansIntroDialog.FansIntroLauncher.show(activity, liveId, InitiateResponse.MessageGuide.value, isSemiOpen, roomType, modeType)
            dismiss()
        }
        loveIcon.setOnThrottledClickListener {
            dismiss()
        }
    }

    companion object {
        /** What the join button does to [dialog]: opens the intro dialog tagged with the message-guide source and closes the guide. */
        fun joinAndDismiss(dialog: FansGuideDialog) {
            with(dialog) {
                FansIntroDialog.FansIntroLauncher.show(activity, liveId, InitiateResponse.MessageGuide.value, isSemiOpen, roomType, modeType)
                dismiss()
            }
        }
    }


}
