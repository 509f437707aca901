/*
 * Shows a centered popup, 260dp wide with content-sized height, over a 0.6 dim, and closes itself
 * five seconds after its listeners are set up. The close posts through the main-looper handler,
 * and destroying the fragment clears that pending close.
 */
package anchor.reward

import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import chat.beltevik.videocall.R
import units.dpToPxFloat
import handler.WeakHandler
import app.ui2.BaseDialogFragment

class GiftResultDialog : BaseDialogFragment() {

    /**
     * Created on first use in setupListeners, so the delayed dismiss always runs on the main
     * thread.
     */
    private val mainHandler: WeakHandler<Any>
            by lazy { WeakHandler<Any>(null, Looper.getMainLooper()) }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return dpToPxFloat(260).toInt()
    }

    override fun getHeight(): Int {
        return WRAP_CONTENT
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_crush_send_gift_result
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun setupListeners() {
        mainHandler.postDelayed({ dismiss() }, 5000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }
}
