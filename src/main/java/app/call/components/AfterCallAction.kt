package app.call.components

import android.view.View
import android.view.ViewGroup
import app.callstate.CallState
import app.ui2.ComponentLifecycleBase
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters

/**
 * Base of the connecting components that the call screen adds as its loading layer (the loading
 * entries of factory.ComponentFactory: VelvoToCall, LorriRelBackCall, LorriRelBackCallStub,
 * LorriRelScreen). It inflates the subclass's layout ([getCommandId]) into the loading container
 * and sends its flags on to the other components.
 */
abstract class AfterCallAction : ComponentLifecycleBase<CallState>() {

    /** The layout inflated from [getCommandId]. */
    @JvmField
    var contentView: View? = null

    /** The call screen's loading overlay. */
    @JvmField
    var coverView: View? = null

    override fun prepareHooks() {
        super.prepareHooks()
        val view = LayoutInflaters.from(activity).inflate(getCommandId(), null)
        rootView?.findViewById<ViewGroup>(R.id.lyLoadingConnect)?.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        contentView = view
        coverView = rootView?.findViewById(R.id.clVideoRootLoading)
    }

    /** Sends [value] to the other components under [command] and [key]. */
    fun putFlag(command: String, key: String, value: Boolean) = sendCommand(command, key, value)

    /** The component takes no commands of its own; each one is logged. */
    override fun shouldHandleCommand(command: String, event: String, data: Any?): Boolean {
        logCommand(command, event, data)
        return false
    }
}
