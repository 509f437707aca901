/*
 * Base for call screens that show a connecting overlay: subclasses give loadingLayoutRes, and this
 * class owns the shared views, back button and command handling. createHooks finds views under
 * rootView and hides the overlay. prepareHooks inflates the subclass layout into lyLoadingConnect
 * with edge-to-edge padding. refreshHooks fills the background and caller info from the caller's
 * user record. Commands keyed "connect_loading_cmd" or "all" switch loadingRoot visibility, while
 * the back button sends a hang-up command and logs an event.
 */
package app.call.components

import analytics.params.MiscCallbacks
import analytics.sender.ShowOptions
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.account3.UserRepository
import app.analytics.EventLogger
import app.call.report.CallStateManager
import app.callstate.CallState
import app.text.StringDecoder
import app.ui2.ComponentLifecycleBase
import app.ui2.EdgeToEdgeUtils
import app.util3.AppLogger
import call.pay.AvatarLoader
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters

abstract class ConnectingLoaderView : ComponentLifecycleBase<CallState>() {

    /** The loading layout each concrete call screen inflates into lyLoadingConnect. */
    abstract val loadingLayoutRes: Int

    private var loadingRoot: View? = null

    private var loadingContainer: ViewGroup? = null

    private var backButton: View? = null

    private var userInfoView: View? = null
    private var bgImage: ImageView? = null

    /**
     * Passed as the component identifier when the hang-up command is logged.
     */
    val componentId: String = StringDecoder.stripNoiseChars("Con\$nec%tLo&adi'ngC(all)Com*pon+ent")

    final override fun createHooks() {
        super.createHooks()
        val findViewById = rootView?.findViewById<ImageView>(R.id.imgBg)
        bgImage = findViewById
        userInfoView = rootView?.findViewById(R.id.clVideoUserInfoConnect)
        loadingRoot = rootView?.findViewById(R.id.clVideoRootLoading)
        // The overlay starts hidden until a matching command makes it visible.
        loadingRoot?.setVisibility(View.GONE)
        backButton = rootView?.findViewById(R.id.loadingBackIv)
        // The listener argument is evaluated only when backButton is non-null, so the !! never
        // runs for a missing view.
        backButton?.setOnClickListener(HangupClickListener(backButton!!, this))
    }


    internal class HangupClickListener(private val view: View, private val outer: ConnectingLoaderView) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // Turned off first so further taps during the restore delay do nothing.
            view.isClickable = false
            outer.sendCommand(MiscCallbacks.logAndGet("han\$gup", AppLogger.instance, outer.componentId, "all"), StringDecoder.stripNoiseChars("han\$gup"),
                true
            )
            val event = EventLogger(StringDecoder.stripNoiseChars("cal\$l_b%ack&_ha'ngu(p"))
            // If data is null, all three event params are null.
            event.putParam(StringDecoder.stripNoiseChars("cha\$t_i%d"), outer.data?.roomId)
            event.putParam(StringDecoder.stripNoiseChars("tar\$get%_ui&d"), outer.data?.callerId)
            event.putParam(StringDecoder.stripNoiseChars("cal\$l_t%ag_&id"), outer.data?.extraInfo?.callTagId)
            ShowOptions.invokeWithDefaults(event, false, 3)
            // Re-enable the button after a short delay to avoid repeated hang-ups
            view.postDelayed(ClickRestorer(view), 600)
        }

        internal class ClickRestorer(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    final override fun prepareHooks() {
        super.prepareHooks()
        // Inflated with no parent, so explicit MATCH_PARENT params are supplied when adding it.
        val inflate = LayoutInflaters.from(activity).inflate(loadingLayoutRes, null)
        loadingContainer = rootView?.findViewById(R.id.lyLoadingConnect)
        loadingContainer?.addView(
            inflate,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        loadingContainer?.let { EdgeToEdgeUtils.applyEdgeToEdgePadding(it, false, true, true) }
    }

    final override fun shouldHandleCommand(key: String, action: String, payload: Any?): Boolean {
        // Every command is logged, including ones for other keys.
        logCommand(key, action, payload)
        // Any key other than these two returns false without checking the action.
        if (key != "connect_loading_cmd" && key != "all") return false
        when (action) {
            // The first and third actions hide the overlay, the second shows it, and any other
            // action returns false.
            StringDecoder.stripNoiseChars("con\$nec%tSu&cce'ss") -> {
                loadingRoot?.setVisibility(View.GONE)
                return true
            }

            StringDecoder.stripNoiseChars("sho\$wCo%nne&ctL'oad(ing") -> {
                loadingRoot?.setVisibility(View.VISIBLE)
                return true
            }
            StringDecoder.stripNoiseChars("hid\$eCo%nne&ctL'oad(ing") -> {
                loadingRoot?.setVisibility(View.GONE)
                return true
            }
            else -> return false
        }
    }

    override fun refreshHooks() {
        super.refreshHooks()
        // callerId may be null; a missing user skips the background load, but the user info view
        // is still bound with a null user.
        val userInfo = UserRepository.instance.get(data?.callerId)
        userInfo?.let {
            // The callback ignores the loaded drawable and yields the current avChatting value.
            AvatarLoader.load(bgImage, it) { drawable ->
                CallStateManager.InstanceHolder.getInstance().avChatting.get()
            }
        }
        userInfoView?.let { it1 -> AvatarLoader.bind(it1, userInfo, data?.callerId) }
    }
}
