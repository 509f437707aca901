/*
 * Shows a centered, wrap-sized dialog whose ranking link, when clicked, hands the deeplink from
 * the arguments to InviteClickHandler. initViews finds the views and setupData attaches the
 * throttled listener, so setupData needs initViews to have run first.
 */
package dv8

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R

class GiftRankingDialog : BaseDialogFragment() {

    lateinit var rankingView: TextView

    /**
     * Read from the arguments on first access and cached; null only when the fragment has no
     * arguments, since a default is given for a missing key.
     */
    val deeplink by lazy {
        arguments?.getString(
            AppUtils.stripNoiseChars("dee\$pli%nk"),
            AppUtils.stripNoiseChars("")
        )
    }

    val cancelable = true
    override fun getDimAmount() = 0.6f

    override fun isCancelableOnTouchOutside(): Boolean = cancelable

    companion object {
        /** The class's stability marker (the compiler's $stable) that the room's Java guide steps read and leave unused. */
        @JvmField
        val classMarker = 0

        const val version = 0
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutRes(): Int = R.layout.dialog_sl_gift_ranking

    override fun initViews() {
        rootView?.let {
            val title = it.findViewById<TextView>(R.id.title)
            rankingView = it.findViewById(R.id.tvViewRanking)
        }
    }

    override fun setupData() {
        rankingView.setThrottledClickListener(InviteClickHandler(this))
    }
}
