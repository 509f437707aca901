/*
 * Drives an intimacy level icon in the live room. On bind it wires the layout and icon, starts a
 * gift request and an intimacy collector, and opens the rules page on tap. The view model comes
 * from the hosting activity's store, so every GiftResultViewModel request on that activity gets
 * one shared instance. Icon changes also arrive as ScoreUpdateCmd events on the main thread.
 */
package app.intimacy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.call2.WebDialogHandler
import app.eventbus.RegisterEventBus
import org.greenrobot.eventbus.Subscribe as Subscriber
import app.imageload.ImageLoader
import app.live.notify.ScoreUpdateCmd
import app.live2.BaseLiveController
import app.liveroom.GiftResultViewModel
import app.liveroom.SendGiftRequest
import app.text.MessageFormatter
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.INTIMACY_RULE_URL
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class IntimacyPanel(
    parentView: View, lifecycleOwner: LifecycleOwner,
) : BaseLiveController(parentView, lifecycleOwner) {

    @JvmField
    var intimacyLayout: LinearLayout? = null
    @JvmField
    var intimacyIcon: ImageView? = null

    @JvmField
    var intimacyViewModel: GiftResultViewModel? = null

    override fun bindView(todoView: View) {
        // bindView needs the controller attached to an activity; a null activity throws here.
        val host = activity!!
        intimacyViewModel = ViewModelProvider(
            host.viewModelStore,
            host.defaultViewModelProviderFactory,
            host.defaultViewModelCreationExtras
        )[GiftResultViewModel::class.java]

        intimacyLayout = todoView.findViewById(R.id.llIntimacyLayout)
        intimacyIcon = todoView.findViewById(R.id.ivIntimacy)

        intimacyViewModel?.let { vm ->
            val peerUid = callInfo?.peerUid ?: 0L
            // Launched in the view model's scope, so it outlives this panel and is cancelled only
            // when the view model is cleared.
            vm.viewModelScope.launch(block = SendGiftRequest(peerUid, vm, null) as suspend CoroutineScope.() -> Unit)
        }

        // Main.immediate runs the collector at once when already on the main thread, and the
        // activity's lifecycle scope cancels it when the activity is destroyed.
        activity!!.lifecycleScope.launch(Dispatchers.Main.immediate) {
            collectIntimacy(this)
        }

        // Opens the intimacy rules page through the registered dialog handler.
        intimacyLayout.setThrottledClickListener {
            // A tap with no WebDialogHandler registered in AppJoint throws IllegalStateException
            // rather than doing nothing.
            val handler = AppJoint.instance.service(WebDialogHandler::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.classMessage(
                        "Nee\$d i%mpl& ", StringBuilder(), WebDialogHandler::class.java, " in\$ter%fac&e"
                    )
                )
            handler.openUrl(
                activity, INTIMACY_RULE_URL
            )
        }
    }

    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(event: ScoreUpdateCmd) {
        // Nothing loads until bindView has set the icon, and a null activity at event time throws.
        intimacyIcon?.let { ImageLoader.load(activity!!, it, event.levelIcon) }
    }

    /** Collects the view model's intimacy detail into the layout's visibility and icon (StateObserver). */
    private suspend fun collectIntimacy(scope: CoroutineScope) {
        (StateObserver(this, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
    }

    override fun observeRoomState() = Unit

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    override fun onRelease() {}
}
