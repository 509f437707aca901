package alnevex

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.text.StringDecoder.AppUtils
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.VipCardPromotion
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.streammet.videocall.internal.activity.VipCardActivity

/**
 * The VIP card promotion popup (AlneVexDialogLauncher adds it with the promotion under "data"):
 * shows the promotion's amount; the diamond block opens the VIP card screen, where the card is
 * bought through its pay flow (this dialog grants nothing itself), and closes the popup; the close
 * button only closes it.
 */
class AlneVexDialog : BaseDialogFragment() {

    private val promotion: VipCardPromotion? by lazy {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<VipCardPromotion>(AppUtils.stripNoiseChars("dat\$a"))
    }

    override fun getLayoutRes(): Int = R.layout.dialog_vip_promotion

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        val root = rootView ?: return
        root.findViewById<TextView>(R.id.tvDiamond)?.text = (promotion?.amount ?: 0).toString()
        root.findViewById<View>(R.id.ivClose)?.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.layoutDiamond)?.setOnClickListener {
            // GUESS: the pay scene of the VIP notifications; no file shows the popup's own scene.
            VipCardActivity.start(context, promotion?.cardType, EventScene.VipNotification)
            dismiss()
        }
    }
}
