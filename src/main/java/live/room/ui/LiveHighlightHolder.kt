/*
 * Live controller that shows a floating highlight overlay when a highlight command for this room
 * arrives over the event bus. It removes the overlay when the live stops or the controller is
 * released. All lookups, cancels and creation find the overlay in OverlayRegistry by one decoded
 * tag. liveHighlights creates the overlay once and, on later commands, only reveals its tip view.
 * The stop observer sets liveEnded, which turns later commands into no-ops. observeRoomState needs
 * onViewReady to have run first; otherwise reading the lateinit liveViewModel throws
 * UninitializedPropertyAccessException.
 */
package live.room.ui

import app.ui4.ActionClickDispatcher
import app.analytics.EventLogger
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.eventbus.BindEventBus as EventBusSubscriber
import app.context2.MainApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.LiveHighlightsCmd
import com.beltevik.lib.appjoint.AppJoint
import app.live2.BaseLiveController
import extensions.dpToPxFloat
import extensions.setVisible
import app.geometry.Anchor as OverlayGravity
import app.geometry.GameMode as OverlayMode
import app.geometry.ShowPattern as OverlayType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.registry.OverlayRegistry
import popup.config.OverlayConfigBuilder
import chat.room.state.UploadController
import text.StringDecoder
import tracking.EventReporter
import app.live.pushroom.LivePushRoomActivity
import util.AppUtils
import app.live.viewmodel.LiveViewModel

@EventBusSubscriber
class LiveHighlightHolder(containerView: View, lifecycleOwner: LifecycleOwner, fresh: Boolean) :
    BaseLiveController(containerView, lifecycleOwner, fresh) {
    /**
     * Taken from the activity's ViewModel store, so this holder sees the same stop signal as every
     * other user of that store.
     */
    private lateinit var liveViewModel: LiveViewModel
    /**
     * Set when the stop LiveData emits and never reset, so highlight commands after a stop are
     * ignored.
     */
    private var liveEnded = false
    override fun bindView(containerView: View) {

    }

    override fun onViewReady() {
        // Passing the activity's store, factory and creation extras returns the activity-scoped
        // LiveViewModel rather than a new one for this holder.
        val provider = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
        liveViewModel = provider[LiveViewModel::class.java]
    }

    override fun onRoomInfo(info: LiveRoomInfo) {

    }

    override fun observeRoomState() {
        super.observeRoomState()
        liveViewModel.stopLiveData.observe(lifecycleOwner) {
            liveEnded = true
            // Cancels only when an overlay with this tag is registered; otherwise nothing happens.
            if (OverlayRegistry.instances[StringDecoder.decode("tag\$_li%ve_&hig'h")] != null) {
                OverlayRegistry.find(StringDecoder.decode("tag\$_li%ve_&hig'h"))?.cancel()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveHighlights(cmd: LiveHighlightsCmd) {
        // A command is dropped after the live has ended, outside interview mode, or when no
        // UploadController service is available.
        if (liveEnded) {
            return
        }
        if (!AppUtils.isInterviewMode()) {
            return
        }
        AppJoint.service(UploadController::class.java) ?: return
        // Only a command whose liveId equals this room's ID does anything; all others fall through
        // silently.
        if (cmd.liveId == viewModel.getRoomId()) {
            // If the overlay already exists, its tip view is made visible instead of a second
            // overlay being created under the same tag.
            if (OverlayRegistry.instances[StringDecoder.decode("tag\$_li%ve_&hig'h")] != null) {
                val view = OverlayRegistry.find(StringDecoder.decode("tag\$_li%ve_&hig'h"))?.view()?.let {
                    it.findViewById<View>(R.id.viewTip)
                }
                view?.run {
                    setVisible(true)
                }
                return
            }

            // 创建一个浮层
            val builder = OverlayConfigBuilder()
            builder.width = ViewGroup.LayoutParams.WRAP_CONTENT.dpToPxFloat()
            // A fixed 131 dp height, converted to pixels.
            builder.height = 131.dpToPxFloat()
            builder.type = OverlayType.APP
            val application = MainApplication.instance
            // Uses MainApplication directly if it is an Application. Otherwise it casts its
            // application context, which throws ClassCastException if that is not an Application
            // either.
            builder.application =
                if (application is Application) application else application.applicationContext as Application
            builder.layoutView = null
            builder.layoutId = R.layout.layout_float_live_highlight
            builder.needRootView = false
            builder.filterActivities.addAll(arrayOf(LivePushRoomActivity::class.java))
            builder.filterEnabled = true
            builder.gravity = OverlayGravity.RIGHT_OR_TOP
            builder.alignGravity()
            builder.dragEnabled = true
            builder.mode = OverlayMode.Normal
            builder.applyMode()
            val tag = StringDecoder.decode("tag\$_li%ve_&hig'h")
            // Throws IllegalStateException if the decoded tag is empty, because the tag is the
            // only key later lookups use to find this overlay.
            check(tag.isNotEmpty()) { StringDecoder.decode("tag\$ nu%ll &err'or") }
            builder.tag = tag
            val dispatcher = ActionClickDispatcher(this, 2)
            builder.hasInvokeViewListener = true
            builder.invokeViewListener = dispatcher
            builder.animDuration = 100L
            // Back presses do not dismiss the overlay; only the stop observer and onRelease cancel
            // it.
            builder.dismissOnBack = false

            // The show event is reported before the overlay is built and shown, so it is logged
            // even if building or showing throws.
            val action = StringDecoder.decode("sho\$w")
            val label = StringDecoder.decode("anc\$hor")
            val event = EventLogger(StringDecoder.decode("mom\$ent%_li&ve_'hig(hli)ght"))
            event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
            event.put(StringDecoder.decode("rol\$e"), label)
            EventReporter.report(event, false, 3)
            OverlayRegistry.create(builder.build()).show()
        }
    }

    override fun onRelease() {
        // Cancels any remaining overlay so it does not outlive this controller.
        if (OverlayRegistry.instances[StringDecoder.decode("tag\$_li%ve_&hig'h")] != null) {
            OverlayRegistry.find(StringDecoder.decode("tag\$_li%ve_&hig'h"))?.cancel()
        }

    }

}
