/*
 * Runs the live video room screen. Setup builds a series of view helpers over the content root,
 * places an invite fragment and a live fragment into two containers with the room parameters, and
 * ties view-model LiveData to refreshing the room or finishing. EventBus subscribers on the main
 * thread handle room, command and beauty events: they save the room type, restart the live
 * session, toggle one view, or show a call guide. Back presses, layout changes and room events use
 * the lateinit fields, so they rely on initHelpers and addLiveFragment having run. Release clears
 * the beauty value, the engine and both command channels, and sets liveMode back to 0.
 */
package chat.beltevik.videocall.act

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ActionTracker
import app.StringDecoder

import beauty.BeautySettings

import chat.beltevik.videocall.R
import chat.beltevik.videocall.msg.nimsdk.customcmd.RejectCallEnableGuideCmd

import cmd.CmdEvent
import cmd.CmdType

import com.beltevik.lib.appjoint.AppJoint

import component.RoomLayoutComponent
import component.RoomWidgetComponent

import config.LiveConfig

import core.AppContext

import engine.EngineManager

import event.BeautyEvent
import event.BeautyValue

import app.diagnostics.MmkvStore as KvStore
import ext.ViewExt

import feature.FeatureSwitch

import filter.FilterKeys

import helper.ActivityResultHelper
import helper.CommandChannel
import helper.ContainerHelper
import helper.CustomCmdChannel
import helper.LayerHelper
import helper.OverlayHelper
import helper.PanelHelper
import helper.SetupHelper

import invite.InviteViewModel

import keyboard.KeyBuilder

import live.LiveFragment

import permission.PermissionHelper

import room.RoomEvent
import room.RoomInfo
import room.RoomTypeInfo

import roombase.BaseLiveActivity

import service.CallGuideService

import session.ServiceRegistry
import session.SessionInfo

import stats.LiveStats

import status.StatusTracker

import strings.ClassText

import task.RestartTask

import text.TextJoiner

import track.TrackedPage

import ui.ExposureTracker

import util.AppLogger
import util.ShowMessageTask

import viewmodel.RoomViewModel

import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@TrackedPage
class RoomActivity : BaseLiveActivity(), PermissionHelper.PermissionCallbacks {
    companion object {
        /**
         * Log tag for every AppLogger call in this activity, built once when the class loads.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("dq-") + "Iaok50"
    }

    /**
     * Found in initHelpers and passed to ContainerHelper; the cast there fails if the id is
     * missing from the layout.
     */
    lateinit var containerView: ViewGroup

    /**
     * Stays null unless FeatureSwitch enables it; onActivityResult uses a safe call, so while it
     * is null only super sees results.
     */
    var activityResultHelper: ActivityResultHelper? = null
    /**
     * Set only when LiveConfig.shouldShowContainer() is true; the 8193 room event updates its tag
     * through a safe call.
     */
    var beforeLiveHelper: ContainerHelper? = null
    lateinit var roomViewModel: RoomViewModel

    /**
     * Assigned in addLiveFragment; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var liveFragment: LiveFragment

    lateinit var panelHelper: PanelHelper

    /**
     * The fragment shown in container hyf; onBackPressed checks its panelLayout before anything
     * else.
     */
    lateinit var roomFragment: InviteViewModel

    override fun getLayoutId(): Int { val i = chat.beltevik.videocall.R.layout.m7i
        return i }

    override fun initHelpers() {
        containerView = contentRoot().findViewById<View>(chat.beltevik.videocall.R.id.k4c) as ViewGroup

        if (LiveConfig.shouldShowContainer()) {
            beforeLiveHelper = ContainerHelper(containerView, this,
                    StringDecoder.decode("bef\$ore%_li&ve")
            )
            beforeLiveHelper!!.attach()
        }

        // Created only for its constructor's effect; the instance is not kept.
        RoomLayoutComponent(contentRoot(), this)

        panelHelper = PanelHelper(contentRoot(), this)

        LayerHelper(contentRoot(), this)

        KeyBuilder(contentRoot(), this)

        val params = getRoomParams()
        // The room params go under the same decoded key that addLiveFragment uses, but here they
        // are put without a null check.
        val fragment = InviteViewModel()
        val bundle = Bundle()
        bundle.putParcelable(StringDecoder.decode("roo\$m_d%ata"), params)
        fragment.arguments = bundle
        roomFragment = fragment

        val fragmentManager = this.getSupportFragmentManager()
        roomFragment.let {
            val tag = StringDecoder.decode("")
            val transaction = androidx.fragment.app.b5(fragmentManager)
            // If the decoded tag is empty, the fragment's simple class name is used as its tag.
            transaction.fn(R.id.hyf, it, if (tag.length == 0) InviteViewModel::class.java.simpleName else tag)
            transaction.bz()
        }

        SetupHelper(contentRoot(), this).attach()

        OverlayHelper(contentRoot(), this)

        widgetComponent = RoomWidgetComponent(contentRoot(), this)

        // Created only when the feature switch is on, otherwise activity results go only to super.
        if (FeatureSwitch.isActivityResultEnabled()) { activityResultHelper = ActivityResultHelper(contentRoot(), this) }
    }

    override fun onErrorCode(i: Int) {
        // Logs the received code at debug level.
        AppLogger.d(TAG, TextJoiner.append(
                "onR\$ati%ona&leD'eni(ed ", StringBuilder(), i)) }

    /**
     * Each view is null-checked, so a layout that lacks one of these ids skips it without failing.
     */
    fun hideBottomViews() {
        val noAVPanel = contentRoot().findViewById<View>(R.id.hzi)
        if (noAVPanel != null) { ExposureTracker.hide(noAVPanel) }

        val btnMoreLayout = contentRoot().findViewById<View>(R.id.hwv)
        if (btnMoreLayout != null) { ExposureTracker.hide(btnMoreLayout) }
    }

    override fun initViewModel() {
        // liveMode is reset to 0 before the view model is created; handling restart event 8198
        // later sets it to 1.
        StringDecoder.liveMode = 0
        StringDecoder.decode("in_\$liv%es")
        // The value returned by LiveStats.reset() is logged as the face-beauty flag.
        val faceBeauty = LiveStats.reset()
        AppLogger.i(TAG,
                StringDecoder.decode("isF\$ace%Bea&uty'Ena(ble)=") + faceBeauty)

        roomViewModel = ViewModelProvider(this).get(RoomViewModel::class.java)

        SessionInfo.currentId = LiveConfig.getSessionId()
    }

    override fun observeLiveData() {
        super.observeLiveData()

        // Only 30 and 40 are handled: 30 just logs, 40 logs and finishes the activity; null and
        // any other value are ignored.
        roomViewModel.stopLiveState.observe(this, CallbackObserver { integer: Int? ->
            val state = integer

            when (state) {
                30 -> {
                    AppLogger.e(TAG,
                            StringDecoder.decode("sto\$p l%ive& fa'ile(d"))
                }
                40 -> {
                    AppLogger.e(TAG,
                            StringDecoder.decode("sto\$p l%ive& ex'cep(tio)n"))
                    finish()
                }
            }
        })

        // Every roomInfo emission refreshes the room; the emitted value itself is not read.
        roomViewModel.roomInfo.observe(
                this, CallbackObserver { appLiveData: RoomInfo? -> refreshRoom() })
    }

    public override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        activityResultHelper?.onActivityResult(i, i2, intent)
    }

    override fun onBackPressed() {
        AppLogger.d(TAG, StringDecoder.decode("onB\$ack%Pre&sse'd"))
        // Reports action code 4117 on every back press, before any panel check.
        ActionTracker.report(4117)

        // Check invite fragment first
        if (ViewExt.isVisible(roomFragment.panelLayout)) {
            // Returning here lets a visible invite panel take the whole back press, so the other
            // panels and the live fragment are left alone.
            roomFragment.dismissPanel()
            return
        }

        // Close panels
        panelHelper.closePanel()
        // After closing panels, the back press goes on to the live fragment with false.
        liveFragment.handleBack(false)
    }

    override fun releaseResources() {
        super.releaseResources()
        // Clears the value that beauty event 4099 stores.
        BeautySettings.currentValue = 0
        EngineManager.release()

        AppLogger.i(TAG, StringDecoder.decode("dq-\$rel%eas&e,f'ini(sh )Pus*her"))
        // Each channel is looked up in ServiceRegistry and released only if one is registered.
        val customCmdChannel = ServiceRegistry.get(CustomCmdChannel::class.java) as CustomCmdChannel?
        customCmdChannel?.release()
        val commandChannel = ServiceRegistry.get(CommandChannel::class.java) as CommandChannel?
        commandChannel?.release()

        // Returns liveMode to 0, the value initViewModel also sets.
        StringDecoder.liveMode = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: RoomEvent) {
        val payload = event.data
        when (event.type) {
            // Stops loading, then maps osType: 1 and 2 pass through and anything else becomes 0,
            // so osType 5 saves 0. A payload that is not RoomTypeInfo skips the save but still
            // updates the helper tag.
            8193 -> {
                roomViewModel.loading.eG(false)
                if (payload is RoomTypeInfo) {
                    val osType = payload.osType()
                    when (osType) {
                        1 -> saveRoomType(1)
                        2 -> saveRoomType(2)
                        else -> saveRoomType(0)
                    }
                }
                beforeLiveHelper?.tag = StringDecoder.decode("in_\$liv%es")
            }

            8198 -> {
                val desc = StringDecoder.decode("end\$_by%_re&sta'rt")
                if (LiveConfig.shouldReportRestart()) {
                    // The restart report runs in GlobalScope only when LiveConfig asks for it, so
                    // it is not tied to this activity's lifetime.
                    GlobalScope.launch(block = RestartTask(desc, null))
                }
                refreshRoom()
                hideBottomViews()
                // Runs after the refresh and the bottom views are hidden, and before liveMode is
                // set to 1.
                liveFragment.resetLive(true)
                StringDecoder.liveMode = 1
                AppLogger.i(TAG,
                        StringDecoder.decode("han\$dle%Res&tar'tLi(ve"))
            }

            8206 -> {
                // A true payload hides hb4 (GONE) and false shows it; a payload that is not
                // Boolean throws ClassCastException.
                contentRoot().findViewById<View>(R.id.hb4)?.visibility =
                        if (payload as Boolean) View.GONE else View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cmdEvent(event1: CmdEvent) {
         // The guide is shown only when both the command type and the payload class match.
         if (event1.type == CmdType.RejectCallEnableGuide.type) {
             if (event1.data is RejectCallEnableGuideCmd) {
                  val service = AppJoint.instance.get(CallGuideService::class.java)
                  // A missing CallGuideService implementation is fatal: it throws
                  // IllegalStateException with a message that names the interface.
                  if (service == null) {
                      val message = ClassText.describe(CallGuideService::class.java, StringBuilder("Need impl "), " interface")
                      throw IllegalStateException(message.toString())
                  }
                  (service as CallGuideService).showGuide(this)
             }
         }
    }

    override fun onPermissionDenied(i: Int, list: MutableList<String>) {
        var resId = 0
        // Maps request codes to messages, with 5003 and 5006 sharing q1s; any other code returns
        // without a message.
        resId = if (i == 5001) {
            R.string.qz8
        } else  if (i == 5003) {
            R.string.q1s
        } else  if (i == 5004) {
            R.string.q10
        } else  if (i == 5006) {
            R.string.q1s
        } else {
            return
        }

        // The message is shown on the main dispatcher with the application context, in
        // GlobalScope.
        GlobalScope.launch(
            Dispatchers.Main,
            block = ShowMessageTask(getString(resId), AppContext.holder.getApplication(), null)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(event: BeautyEvent) {
        val payload = event.data
        when (event.type) {
            4097 -> {
                // Same view as room event 8206, with the same rule: true hides it, false shows it.
                val view = contentRoot().findViewById<View>(R.id.hb4)
                if (view != null) {
                    ViewExt.setVisible(view, !(payload as Boolean))
                }
            }

            4099 -> {
                // Only a BeautyValue whose name equals BEAUTY_KEY updates the stored beauty value;
                // other names are dropped.
                if (payload is BeautyValue) {
                    if (payload.name == FilterKeys.BEAUTY_KEY) {
                        BeautySettings.currentValue = payload.value
                    }
                }
            }
        }
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this as the callback, which is how onPermissionDenied is reached.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    public override fun onResume() {
        super.onResume()
        StatusTracker.update(StatusTracker.DEFAULT)
        // Checked on every resume, so the bottom views are hidden again whenever StringDecoder
        // disallows them.
        if (!StringDecoder.canShowBottomViews()) {
            hideBottomViews()
        }
    }

    override fun addLiveFragment() {
        super.addLiveFragment()
        val params = getRoomParams()
        val fragment = LiveFragment()
        val bundle = Bundle()
        // Unlike the invite fragment, a null params value is left out of the bundle.
        if (params != null) {
            bundle.putParcelable(StringDecoder.decode("roo\$m_d%ata"), params)
        }
        fragment.arguments = bundle
        liveFragment = fragment
        val fragmentManager = this.getSupportFragmentManager()
        liveFragment.let {
            val tag = StringDecoder.decode("")
            val transaction = androidx.fragment.app.b5(fragmentManager)
            // Container hy6, separate from the invite fragment's hyf.
            transaction.fn(R.id.hy6, it, if (tag.length == 0) LiveFragment::class.java.simpleName else tag)
            transaction.bz()
        }
    }

    fun saveRoomType(type: Int) {
        // Stores the type before applying it.
        KvStore.put(type, StringDecoder.decode("key\$_se%lec&t_r'oom(_ty)pe"))
        applyRoomType(type)
    }

    override fun onRoomStateEmpty() {
    }

    override fun onLayoutChanged(isRtl: Boolean, isPortrait: Boolean) {
        // Any layout change closes the open panel.
        panelHelper.closePanel()
    }

    override fun onIndexChanged(index: Int) {
    }

    override fun onListUpdated(num: Int, users: ArrayList<*>?) {
    }

    /**
     * Adapts a Kotlin lambda to a LiveData Observer. Equality and hash use the wrapped function,
     * so two wrappers around the same function compare equal.
     */
    class CallbackObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        /**
         * Only an object that is both an Observer and a FunctionAdapter can be equal; anything
         * else returns false.
         */
        override fun equals(other: Any?): Boolean { if (other !is Observer<*> || other !is FunctionAdapter)
            return false;
            return function == other.getFunctionDelegate() }

        override fun getFunctionDelegate(): Function<*> { return function }

        override fun hashCode(): Int { return function.hashCode() }

        override fun onChanged(value: T) {
            function.invoke(value) }
    }
}
